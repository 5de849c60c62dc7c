/*
 * Keeps twelve constructor dependencies as private fields. They are the same kinds of
 * collaborators that SyncManager is built from, such as the DAO, the reservation and key services,
 * the session repository and StorageManager, plus SyncManager itself. For that reason SyncManager
 * and everything it needs must exist before this class can be built.
 */
package com.dortanex.mobile.apps.demoreservation

import android.content.Context
import app.api.KeyService
import app.api.ReservationService
import app.core.AppConfiguration
import app.device.LocalPreferences
import app.hotel.HotelRepository
import app.repository.GuestRepository
import app.repository.TermsRepository
import app.reservation.data.ReservationDao
import app.session.SessionRepository
import app.storage.StorageManager
import app.sync.SyncManager

class DemoReservation(
    private val context: Context,
    private val reservationDao: ReservationDao,
    private val localPreferences: LocalPreferences,
    private val sessionRepository: SessionRepository,
    private val guestRepository: GuestRepository,
    private val hotelRepository: HotelRepository,
    private val reservationService: ReservationService,
    private val keyService: KeyService,
    private val storageManager: StorageManager,
    private val syncManager: SyncManager,
    private val termsRepository: TermsRepository,
    private val appConfiguration: AppConfiguration,
)
