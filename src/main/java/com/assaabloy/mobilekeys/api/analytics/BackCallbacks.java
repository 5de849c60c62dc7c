/*
 * Registers a back callback at overlay priority, so the dispatcher invokes it ahead of callbacks
 * registered at default priority.
 */
package com.assaabloy.mobilekeys.api.analytics;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbacks
{
    public static void registerAtOverlayPriority(OnBackInvokedDispatcher dispatcher, app.navigation.BackCallback callback)
    {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
