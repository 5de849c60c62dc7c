/*
 * Wraps the guest profile service together with local preferences.
 */
package app.profile

import app.api.GuestProfileService
import app.device.LocalPreferences

class ProfileRepository(private val guestProfileService: GuestProfileService, private val localPreferences: LocalPreferences)
