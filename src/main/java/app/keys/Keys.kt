/*
 * View models for keys, found reservations, the Legic wallet, pairing and PMS. Each receives its
 * collaborators through its constructor and declares no behaviour. Most take KeyService or
 * SessionRepository, and FoundReservationViewModel gathers the widest set. The Legic wallet view
 * models depend either on the Legic SDK manager or on an Application, an id string and a Ktor
 * HttpClient. PairViewModel and PmsViewModel take an Android Context.
 */
package app.keys

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.api.KeyService
import app.api.RegistrationService
import app.api.ReservationService
import app.device.LocalPreferences
import app.hotel.HotelRepository
import app.repository.ConsentRepository
import app.repository.GuestRepository
import app.repository.TermsRepository
import app.session.SessionRepository
import app.storage.StorageManager
import app.sync.SyncManager
import com.dortanex.mobile.apps.demoreservation.DemoReservation
import com.legic.mobile.sdk.api.LegicMobileSdkManager
import io.ktor.client.HttpClient

class BegupViewModel(private val keyService: KeyService) : ViewModel()

class BegupAtLandingViewModel(private val keyService: KeyService) : ViewModel()

/**
 * Takes eleven arguments, including the demo reservation and a nullable auth token, so whatever
 * builds it must supply every one of them.
 */
class FoundReservationViewModel(
    private val sessionRepository: SessionRepository,
    private val guestRepository: GuestRepository,
    private val hotelRepository: HotelRepository,
    private val reservationService: ReservationService,
    private val registrationService: RegistrationService,
    private val syncManager: SyncManager,
    private val demoReservation: DemoReservation,
    private val localPreferences: LocalPreferences,
    private val termsRepository: TermsRepository,
    private val consentRepository: ConsentRepository,
    private val authToken: String?,
) : ViewModel()

class KeyViewModel(
    private val keyService: KeyService,
    private val sessionRepository: SessionRepository,
    private val storageManager: StorageManager,
) : ViewModel()

class KeysViewModel(
    private val sessionRepository: SessionRepository,
    private val keyService: KeyService,
    private val hotelRepository: HotelRepository,
    private val syncManager: SyncManager,
    private val localPreferences: LocalPreferences,
) : ViewModel()

class LegicWalletActivationViewModel(private val sdkManager: LegicMobileSdkManager) : ViewModel()

/**
 * nodId is a plain String and httpClient is a library type, not app classes, so the definition
 * that builds this view model must supply both.
 */
class LegicWalletViewModel(
    private val application: Application,
    private val nodId: String,
    private val httpClient: HttpClient,
) : ViewModel()

class PairViewModel(private val context: Context) : ViewModel()

class PmsViewModel(private val context: Context, private val sessionRepository: SessionRepository) : ViewModel()
