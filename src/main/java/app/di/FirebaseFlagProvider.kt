/*
 * Reads Remote Config booleans, either through the Firebase extension or through an object that
 * forwards to it.
 */
package app.di

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

/** The Remote Config boolean under [name]. */
fun Firebase.flag(name: String): Boolean = remoteConfig.getBoolean(name)

object FirebaseFlagProvider {
    fun flag(firebase: Firebase, name: String): Boolean = firebase.flag(name)
}
