/*
 * Holds an Android context; many services, repositories and view models depend on it.
 */
package app.device

import android.content.Context

class LocalPreferences(private val context: Context)
