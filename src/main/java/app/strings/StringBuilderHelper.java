package app.strings;

/**
 * StringBuilder utilities.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * A StringBuilder holding first, then second.
     */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
