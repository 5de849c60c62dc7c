// Stand-in for Firebase Remote Config (not served by any registry reached here): an in-memory
// store of the values set through setDefaultsAsync, read back as Remote Config reads them.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var values: Map<String, String> = emptyMap()

    /** Replaces every value with [defaults], each kept as its text. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        values = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(values[key])

    /** A missing or non-boolean value reads as false. */
    fun getBoolean(key: String): Boolean = runCatching { getValue(key).asBoolean() }.getOrDefault(false)

    fun getString(key: String): String = values[key] ?: ""

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    /** Missing reads false; text that is neither a true nor a false word throws. */
    fun asBoolean(): Boolean {
        if (value == null) return false
        val text = value.trim().lowercase()
        return when {
            text in TRUE_WORDS -> true
            text in FALSE_WORDS -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    private companion object {
        val TRUE_WORDS = setOf("1", "true", "t", "yes", "y", "on")
        val FALSE_WORDS = setOf("0", "false", "f", "no", "n", "off", "")
    }
}
