package app.ui;

import android.window.OnBackInvokedCallback;

/**
 * A back callback that runs the action it is given.
 */
public final class BackHandlerCallback implements OnBackInvokedCallback {

    private final Runnable action;

    public BackHandlerCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
