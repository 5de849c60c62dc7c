/*
 * Gathers the hotel and key services, the room API, the local reservation store, preferences,
 * configuration and storage manager behind one constructor, and declares no members of its own.
 */
package app.hotel

import app.api.HotelService
import app.api.KeyService
import app.api.RoomApi
import app.core.AppConfiguration
import app.device.LocalPreferences
import app.reservation.data.ReservationDao
import app.storage.StorageManager

class HotelRepository(
    private val hotelService: HotelService,
    private val roomApi: RoomApi,
    private val reservationDao: ReservationDao,
    private val localPreferences: LocalPreferences,
    private val appConfiguration: AppConfiguration,
    private val storageManager: StorageManager,
    private val keyService: KeyService,
)
