/*
 * Declares its own memberless ReservationService, which is a different type from the
 * app.api.ReservationService that SyncManager takes. FiveDepViewModel holds it alongside rooms,
 * session, key data source and preferences.
 */
package reservation

import androidx.lifecycle.ViewModel
import app.device.LocalPreferences
import app.session.SessionRepository
import booking.RoomRepository
import datasource.KeyDataSource

interface ReservationService

class FiveDepViewModel(
    private val reservationService: ReservationService,
    private val roomRepository: RoomRepository,
    private val sessionRepository: SessionRepository,
    private val keyDataSource: KeyDataSource,
    private val localPreferences: LocalPreferences,
) : ViewModel()
