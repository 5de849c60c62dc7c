/*
 * Three view models share the session repository and the key service. The key view model also
 * takes the device service, and two of the three take local preferences. None declares behaviour,
 * so each only carries the dependencies that a container injects.
 */
package app.fivedep

import androidx.lifecycle.ViewModel
import app.api.DeviceService
import app.api.KeyService
import app.device.LocalPreferences
import app.session.SessionRepository

class FiveDepViewModel(
    private val sessionRepository: SessionRepository,
    private val keyService: KeyService,
    private val localPreferences: LocalPreferences,
) : ViewModel()

class FiveDepDetailsViewModel(
    private val sessionRepository: SessionRepository,
    private val keyService: KeyService,
) : ViewModel()

class FiveDepKeyViewModel(
    private val sessionRepository: SessionRepository,
    private val keyService: KeyService,
    private val deviceService: DeviceService,
    private val localPreferences: LocalPreferences,
) : ViewModel()
