package app.ui;

import app.navigation.BackCallback;

/**
 * A back callback that runs the action it is given.
 */
public final class BackHandlerCallback extends BackCallback {

    public BackHandlerCallback(Runnable action) {
        super(action);
    }
}
