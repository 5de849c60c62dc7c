/*
 * Wraps local preferences, its only constructor dependency, and declares no members.
 */
package app.common

import app.device.LocalPreferences

class CommonSettings(private val localPreferences: LocalPreferences)
