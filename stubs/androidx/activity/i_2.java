// Stand-in for a shrunk library helper that exists only in the shrunk app: appends two strings.
package androidx.activity;

public final class i_2 {

    private i_2() {
    }

    /** Appends first and second to builder and returns its text. */
    public static String b(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
