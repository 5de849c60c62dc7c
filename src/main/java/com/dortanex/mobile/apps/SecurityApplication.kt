package com.dortanex.mobile.apps

import android.app.Application
import app.di.appModule
import app.di.demoModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts Koin with the app's modules when the process starts. */
class SecurityApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@SecurityApplication)
            modules(demoModule, appModule)
        }
    }

    /** Called only where the process is emulated (Robolectric ends each run with it). */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
