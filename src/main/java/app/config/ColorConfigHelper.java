package app.config;

import android.graphics.Color;
import android.widget.TextView;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;

/**
 * Color configuration utilities.
 */
public final class ColorConfigHelper {

    /**
     * Concatenates prefix + key + suffix into StringBuilder.
     */
    public static StringBuilder concatToBuilder(String prefix, String key, String suffix) {
        return new StringBuilder(prefix).append(key).append(suffix);
    }

    /**
     * Reads a string from Firebase Remote Config and applies it as a color to the TextView.
     */
    public static void applyRemoteColor(Firebase firebase, String key, TextView view) {
        // Color.parseColor throws IllegalArgumentException for an unparseable config value, so the
        // text color then stays unchanged.
        view.setTextColor(Color.parseColor(RemoteConfigKt.getRemoteConfig(firebase).getString(key)));
    }
}
