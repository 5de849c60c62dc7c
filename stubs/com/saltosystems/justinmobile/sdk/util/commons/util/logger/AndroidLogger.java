// Stand-in for a Salto SDK logger (not served) that a caller hands in: writes to android.util.Log.
package com.saltosystems.justinmobile.sdk.util.commons.util.logger;

import android.util.Log;

public final class AndroidLogger implements ILogger {

    private final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void debug(String message) {
        Log.d(tag, message);
    }
}
