/*
 * Launches the app the way a launcher would and checks that the landing activity's scope stays
 * open while the activity lives and is closed once it is destroyed. Before launching, it checks
 * that the application class is SecurityApplication and that a Koin global context already exists.
 * The printed line shows which activity class started, the scope id, and the two objects the
 * activity got.
 */
package com.dortanex.mobile.apps

import android.app.Activity
import android.content.Intent
import com.dortanex.mobile.apps.reservationlanding.coordinator.ReservationLandingActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app as a launcher does; `mvn -q test -Dtest=AppStartTest` prints what started. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensWithItsOwnScope() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SecurityApplication)
        assertNotNull(GlobalContext.getOrNull())

        // The launch intent comes from the manifest's launcher entry; the !! makes the test fail
        // if the package declares none.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(screen, launch).setup()
        // This cast assumes the launcher entry points at ReservationLandingActivity; any other
        // launcher class throws ClassCastException here.
        val activity = controller.get() as ReservationLandingActivity
        val scope = activity.scope
        assertFalse(scope.closed)
        println("Started ${screen.name}; scope ${scope.id} gave ${activity.termsViewModel} and ${activity.registrationRepository}")

        // Walking the activity through pause, stop and destroy in order is what should close the
        // scope; right after setup it was still open.
        controller.pause().stop().destroy()
        assertTrue(scope.closed)
    }
}
