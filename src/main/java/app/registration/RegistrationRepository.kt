/*
 * Wraps the registration service together with local preferences.
 */
package app.registration

import app.api.RegistrationService
import app.device.LocalPreferences

class RegistrationRepository(private val registrationService: RegistrationService, private val localPreferences: LocalPreferences)
