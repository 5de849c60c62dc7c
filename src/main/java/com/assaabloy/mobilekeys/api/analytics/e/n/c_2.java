package com.assaabloy.mobilekeys.api.analytics.e.n;

import android.window.OnBackInvokedDispatcher;

public final class c_2
{
    public static void b(OnBackInvokedDispatcher dispatcher, app.navigation.BackCallback callback)
    {
        // Overlay priority runs this callback before any default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
