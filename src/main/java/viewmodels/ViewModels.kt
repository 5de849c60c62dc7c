/*
 * Declares three view models with no members beyond their constructor dependencies and settings.
 * Each extends the lifecycle ViewModel class, so its dependencies are held for the life of the
 * owning store rather than one view instance.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import app.device.LocalPreferences
import app.repository.GuestRepository
import app.repository.TermsRepository
import app.session.SessionRepository
import booking.BookingRepository
import com.legic.mobile.sdk.api.LegicMobileSdkManager
import config.FeatureConfig
import datasource.NotificationService
import gateway.PaymentRepository
import services.CheckinHelper
import services.ConfigService
import services.LegicService
import services.RoomService
import services.SecondaryService
import services.WalletService

/**
 * Combines session, payment, guest, room, notification and config sources with fixed Boolean and
 * Int settings; guestRepository is the one nullable dependency, so this model can be built without
 * a guest repository.
 */
class FlagsViewModel(
    private val sessionRepository: SessionRepository,
    private val paymentRepository: PaymentRepository,
    private val guestRepository: GuestRepository?,
    private val roomService: RoomService,
    private val checkinHelper: CheckinHelper,
    private val notificationService: NotificationService,
    private val localPreferences: LocalPreferences,
    private val featureConfig: FeatureConfig,
    private val configService: ConfigService,
    private val guestRegistrationEnabled: Boolean,
    private val keyAppEnabled: Boolean,
    private val termsRepository: TermsRepository,
    private val frontDeskVerification: Boolean,
    private val checkinBlockedHours: Int,
    private val useLogin: Boolean,
) : ViewModel()

/**
 * Keeps the SDK manager alongside the session, booking, key and wallet services; the trailing
 * Boolean is a fixed switch given at construction rather than read from any service.
 */
class LegicWalletViewModel(
    private val sessionRepository: SessionRepository,
    private val localPreferences: LocalPreferences,
    private val bookingRepository: BookingRepository,
    private val mobileService: LegicService,
    private val walletService: WalletService,
    private val sdkManager: LegicMobileSdkManager,
    private val addGoogleWalletButton: Boolean,
) : ViewModel()

class PairViewModel(
    private val sessionRepository: SessionRepository,
    private val secondaryService: SecondaryService,
) : ViewModel()
