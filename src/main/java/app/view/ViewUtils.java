package app.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * View hierarchy and interpolation utilities.
 */
public final class ViewUtils {

    /**
     * Finds descendant view with the given ID across root children.
     */
    public static View findDescendantView(int viewId, View root) {
        // Only children are searched, never the root itself, and the first child in order wins.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup vg = (ViewGroup) root;
        int count = vg.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = vg.getChildAt(i);
            View found = child.findViewById(viewId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Linear interpolation utility.
     *
     * <p>Example: ViewUtils.lerp(0f, 1f, 0.5f)</p>
     */
    public static final float lerp(float a, float b, float fraction) {
        // The fraction is not clamped, so values outside 0 to 1 extrapolate.
        return fraction * b + (1 - fraction) * a;
    }

    /**
     * Interpolates between two integer values, rounding and clamping the offset to the int range.
     */
    public static final int roundedLerp(int a, int b, float fraction) {
        // A NaN fraction makes the delta NaN.
        double delta = (double) (b - a) * fraction;
        if (Double.isNaN(delta)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // The offset is clamped to the int range before adding. Example: 10, 20 and 0.25 give
        // delta 2.5, rounded to 3, so 13.
        return a + (delta > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : delta < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(delta));
    }
}
