// Stand-in for the LEGIC mobile SDK's manager (a device SDK that no registry serves).
package com.legic.mobile.sdk.api

import android.content.Context

class LegicMobileSdkManager private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): LegicMobileSdkManager = LegicMobileSdkManager(context.applicationContext ?: context)
    }
}
