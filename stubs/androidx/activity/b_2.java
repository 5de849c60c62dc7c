// Stand-in for a shrunk library helper that exists only in the shrunk app: linear interpolation.
package androidx.activity;

public final class b_2 {

    private b_2() {
    }

    /** (to - from) * weight + base; callers pass from as base. */
    public static float a(float to, float from, float weight, float base) {
        return (to - from) * weight + base;
    }
}
