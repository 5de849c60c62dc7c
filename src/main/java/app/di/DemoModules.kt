/*
 * Wires the demo build's object graph into a single Koin module. Singletons hold shared state for
 * the app's lifetime, such as configuration, storage, sync, session and repositories, while
 * services, most view models and feature flags are factories rebuilt on every injection. The
 * feature flags are read live from Firebase Remote Config under string qualifiers, so a consumer
 * sees whatever values are active when it is created. A few definitions take runtime parameters
 * that the caller must supply, and the landing screen gets its own scope for objects that must not
 * outlive it.
 */
package app.di

import android.app.Application
import android.content.Context
import app.api.AuthService
import app.api.ChatService
import app.api.CheckoutApiProvider
import app.api.DeviceService
import app.api.FolioService
import app.api.GuestProfileService
import app.api.GuestService
import app.api.HotelService
import app.api.InvoiceService
import app.api.KeyService
import app.api.LoginService
import app.api.PaymentService
import app.api.RegistrationService
import app.api.ReservationService
import app.api.RoomApiProvider
import app.api.SignatureService
import app.api.TermsApiProvider
import app.api.TokenService
import app.auth.AuthenticatedApiClient
import app.booking.BookingViewModel
import app.checkin.CheckinRepository
import app.checkin.CheckinUseCase
import app.common.CommonSettings
import app.core.AppConfiguration
import app.currency.CurrencyViewModel
import app.device.LocalPreferences
import app.di.NotificationChannelSetup
import storage.NotificationChannelStore
import app.fivedep.FiveDepDetailsViewModel
import app.fivedep.FiveDepKeyViewModel
import app.fivedep.FiveDepViewModel
import app.home.HomeViewModel
import app.hotel.HotelRepository
import app.keys.BegupAtLandingViewModel
import app.keys.BegupViewModel
import app.keys.FoundReservationViewModel
import app.keys.KeyViewModel
import app.keys.KeysViewModel
import app.keys.LegicWalletActivationViewModel
import app.keys.LegicWalletViewModel
import app.keys.PairViewModel
import app.keys.PmsViewModel
import app.local.LocalRepository
import app.login.SessionViewModel
import app.payment.PaymentViewModel
import app.profile.ProfileRepository
import app.registration.RegistrationRepository
import app.repository.AuthorisationRepository
import app.repository.ConsentRepository
import app.repository.GuestRepository
import app.repository.TermsRepository
import app.reservation.ReservationViewModel
import app.reservation.data.ReservationDao
import app.reservation.data.ReservationDatabase
import app.session.SessionRepository
import app.storage.StorageManager
import app.sync.SyncManager
import app.terms.TermsViewModel
import app.wallet.AppsViewModel
import app.wallet.WalletSettings
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.legic.mobile.sdk.api.LegicMobileSdkManager
import com.dortanex.mobile.apps.demoreservation.DemoReservation
import com.dortanex.mobile.apps.reservationlanding.coordinator.ReservationLandingActivity
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

val demoModule = module {
    // Declared as single, so its four constructor dependencies are resolved once, on first
    // request, and every later injection shares that one instance.
    single { AppConfiguration(get(), get(), get(), get()) }

    single { StorageManager(get(), get(), get()) }

    single { SyncManager(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    single {
        LocalPreferences(get())
    }

    single { SessionRepository(get(), get(), get(), get(), get(), get(), get()) }

    // The lambda passes both the Koin scope and the parameter holder to the factory method.
    // Because the definition is a single, only the parameters given on the first resolution take
    // effect; later callers get the cached store.
    single<NotificationChannelStore> {
        NotificationChannelSetup.instance(this, it)
    }

    // Registered as a factory, unlike the neighbouring repositories, so each consumer gets its own
    // instance and no state is shared between them.
    factory { HotelRepository(get(), get(), get(), get(), get(), get(), get()) }

    // Resolving the DAO pulls the database singleton first and keeps one DAO reference for the
    // app's lifetime.
    single<ReservationDao> {
        get<ReservationDatabase>().reservationDao
    }

    single {
        CommonSettings(get())
    }

    single { TermsRepository(get()) }

    single { AuthorisationRepository(get(), get()) }

    single { GuestRepository(get(), get(), get(), get(), get(), get(), get()) }

    single { ConsentRepository(get(), get(), get()) }

    factory { ReservationService(get(), get()) }

    factory { GuestService(get(), get(), get(), get(), get(), get()) }

    factory { HotelService(get(), get()) }

    factory { KeyService(get()) }

    factory { DeviceService(get()) }

    // The type is inferred from the provider's property, so consumers inject that API type
    // directly. The provider is looked up again on every resolution.
    factory {
        get<RoomApiProvider>().roomApi
    }

    factory { FolioService(get(), get()) }

    factory { SignatureService(get(), get()) }

    factory { RegistrationService(get(), get()) }

    factory { LoginService(get(), get()) }

    factory { ChatService(get(), get()) }

    factory {
        get<TermsApiProvider>().termsApi
    }

    factory { GuestProfileService(get(), get()) }

    factory {
        get<CheckoutApiProvider>().checkoutApi
    }

    factory { PaymentService(get(), get()) }

    factory { InvoiceService(get(), get()) }

    factory { TokenService(get(), get()) }

    factory { AuthService(get(), get()) }

    factory { ProfileRepository(get(), get()) }

    // Callers must supply the token through parametersOf; a null token is accepted by the
    // parameter type.
    factory { (authToken: String?) -> AuthenticatedApiClient(get(), get(), authToken) }

    // Qualified definitions are only found when the caller asks with the same qualifier; an
    // unqualified request for LocalRepository does not match this entry.
    factory(qualifier("LocalRepo")) { LocalRepository(get(), get()) }

    // Each of these flag factories reads Remote Config at injection time. A consumer created
    // before a fetch is activated keeps the value it was given.
    factory(qualifier("chat")) {
        Firebase.remoteConfig.getBoolean("chat_module")
    }

    factory(qualifier("checkoutEnabled")) {
        Firebase.remoteConfig.getBoolean("preCheckout_module")
    }

    factory(qualifier("currency")) {
        Firebase.remoteConfig.getString("checkout_quoted_currency")
    }

    factory(qualifier("taxIncluded")) {
        Firebase.remoteConfig.getBoolean("checkout_taxes_shown")
    }

    factory(qualifier("pmsPreAuth")) {
        Firebase.remoteConfig.getBoolean("pms_preauth_enabled")
    }

    factory(qualifier("frontDeskVerification")) {
        Firebase.remoteConfig.getBoolean("front_desk_verification")
    }

    // Combines two remote flags into one object, so consumers choose per location whether the
    // terms entry is shown.
    factory(qualifier("showTerms")) {
        TermsConfig(home = Firebase.remoteConfig.getBoolean("showTerm_home"), settings = Firebase.remoteConfig.getBoolean("showTerm_settings"))
    }

    // Sums the two remote windows after truncating each to Int. With before = 2 and after = 3,
    // consumers receive 5.
    factory(qualifier("checkinBlockedHours")) {
        Firebase.remoteConfig.getLong("checkin_allowed_before").toInt() + Firebase.remoteConfig.getLong("checkin_allowed_after").toInt()
    }

    // getValue(...).asBoolean() yields the same boolean result as getBoolean, just through the
    // value wrapper.
    factory(qualifier("phoneNumberEditable")) {
        Firebase.remoteConfig.getValue("phone_number_is_editable").asBoolean()
    }

    factory(qualifier("additionalGuestRegistration")) {
        Firebase.remoteConfig.getValue("additional_guest_registration_from_phone").asBoolean()
    }

    factory(qualifier("hiddenBookRoom")) {
        Firebase.remoteConfig.getValue("hidden_book_a_room").asBoolean()
    }

    factory(qualifier("hiddenFindReservation")) {
        Firebase.remoteConfig.getValue("hidden_find_a_reservation").asBoolean()
    }

    factory(qualifier("guestRegistration")) {
        Firebase.remoteConfig.getValue("guest_registration_module").asBoolean()
    }

    // named and qualifier both build a string qualifier, so these entries are looked up by their
    // name just like the ones above.
    factory (named("payment")) {
        Firebase.remoteConfig.getBoolean("payments_module")
    }

    factory (named("signature")) {
        Firebase.remoteConfig.getBoolean("signature_module")
    }

    factory (named("folioOnCheckout")) {
        Firebase.remoteConfig.getBoolean("folio_on_checkout")
    }

    factory (named("stopUnauthorised")) {
        Firebase.remoteConfig.getBoolean("stop_pms_unauthenticated_guests")
    }

    factory (named("checkout")) {
        Firebase.remoteConfig.getBoolean("checkout_module")
    }

    factory(named("keyApp")) {
        Firebase.remoteConfig.getBoolean("key_app_module")
    }

    factory(named("useLogin")) {
        Firebase.remoteConfig.getBoolean("user_login_available")
    }

    factory(named("addGoogleWalletButton")) {
        Firebase.remoteConfig.getBoolean("add_google_wallet_button")
    }

    factory(named("hiddenGuestProfile")) {
        Firebase.remoteConfig.getBoolean("hidden_guest_profile")
    }

    factory(named("hiddenReservationDetails")) {
        Firebase.remoteConfig.getBoolean("hidden_reservation_details")
    }

    factory (named("useAuth0Login")) {
        Firebase.remoteConfig.getBoolean("user_auth0_login_available")
    }

    factory { WalletSettings() }

    // androidContext() only works when Koin was started with an Android context; the SDK's
    // getInstance is called on every resolution.
    factory { LegicMobileSdkManager.getInstance(androidContext()) }

    // Twelve dependencies are resolved once, because the reservation is held as a single.
    single<DemoReservation> {
        DemoReservation(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory {
        ReservationViewModel(get(), get(), get(), get(), get(), get(), get())
    }

    factory {
        CheckinRepository(get(), get(), get(), get(), get())
    }

    factory {
        CheckinUseCase(get(), get(), get(), get(), get(), get())
    }

    // Besides its ten injected dependencies, the view model receives the token that the caller
    // passes as a parameter.
    factory { (authToken: String?) -> FoundReservationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), authToken) }

    // These view models are built from caller-supplied parameters, which must be passed in the
    // declared order and with matching types.
    factory<PairViewModel> { (context: Context) -> PairViewModel(context) }
    factory<LegicWalletViewModel> { (application: Application, nodId: String, httpClient: HttpClient) -> LegicWalletViewModel(application, nodId, httpClient) }

    factory<PmsViewModel> { (context: Context) -> PmsViewModel(context, get()) }

    // View models declared with factory are not tied to a ViewModelStore, so each injection
    // creates a new instance that survives no configuration change.
    factory { FiveDepViewModel(get(), get(), get()) }

    factory { PaymentViewModel(get(), get(), get(), get(), get()) }

    factory { SessionViewModel(get(), get(), get(), get()) }

    factory { CurrencyViewModel(get(), get()) }

    factory { FiveDepDetailsViewModel(get(), get()) }

    factory { TermsViewModel(get()) }

    // viewModel entries are retained by the requesting owner's ViewModelStore and reused across
    // configuration changes for as long as that owner lives.
    viewModel {
        BookingViewModel(get(), get(), get(), get(), get())
    }

    viewModel {
        HomeViewModel(get(), get(), get())
    }

    viewModel {
        BegupViewModel(get())
    }

    viewModel { FiveDepKeyViewModel(get(), get(), get(), get()) }

    viewModel {
        BegupAtLandingViewModel(get())
    }

    viewModel { KeyViewModel(get(), get(), get()) }

    viewModel {
        LegicWalletActivationViewModel(get())
    }

    viewModel { KeysViewModel(get(), get(), get(), get(), get()) }

    viewModel {
        AppsViewModel(get())
    }

    // Definitions that live only as long as the reservation landing screen
    scope<ReservationLandingActivity> {
        viewModel { TermsViewModel(get()) }

        // Scoped means one repository per landing-activity scope, shared by everything resolved
        // within that activity.
        scoped { RegistrationRepository(get(), get()) }
    }
}
