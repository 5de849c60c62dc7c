/*
 * Maps an input in [0,1] onto a curve given by evenly spaced samples, interpolating linearly
 * between neighbouring samples.
 */
package app.interpolate;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    public final float step;
    public final float[] values;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1F) {
            return 1F;
        }
        if (input <= 0F) {
            return 0F;
        }

        // For example, five values give a step of 0.25; input 0.6 picks position 2 with weight
        // 0.4, giving values[2] + 0.4 × (values[3] − values[2]).
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        var y0 = values[position];
        var y1 = values[position + 1];

        return (y1 - y0) * weight + y0;
    }
}
