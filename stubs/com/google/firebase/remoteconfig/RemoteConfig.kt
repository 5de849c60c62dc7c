// Stand-in for Firebase Remote Config's Kotlin entry point on com.google.firebase.Firebase
// (RemoteConfigKt.getRemoteConfig from Java).
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
