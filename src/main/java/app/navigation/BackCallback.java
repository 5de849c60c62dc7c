package app.navigation;

import android.window.OnBackInvokedCallback;

/**
 * A back callback that runs the action it is given.
 */
public class BackCallback implements OnBackInvokedCallback {

    private final Runnable action;

    public BackCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
