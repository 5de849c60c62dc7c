/*
 * Koin module for the app. It registers singletons for the database, API providers, data sources
 * and services; factories that build a fresh object on each lookup; and view model definitions.
 * Most factories delegate to definition classes that are invoked with the scope and the call's
 * parameters. Several of these return the FolioUseCase from the scope under other types, so all of
 * those types depend on FolioUseCase being resolvable.
 */
package app.di

import app.api.CheckoutApiProvider
import app.api.RoomApiProvider
import app.api.TermsApiProvider
import app.reservation.data.ReservationDatabase
import config.FeatureConfig
import datasource.ChatDataSource
import datasource.CheckinDataSource
import datasource.CheckinSession
import datasource.GuestDataSource
import datasource.KeyDataSource
import datasource.NotificationService
import datasource.PaymentDataSource
import datasource.ReservationDataSource
import datasource.RoomDataSource
import datasource.SignatureDataSource
import datasource.SignatureRepository
import datasource.TaskDataSource
import frontdesk.FrontDeskRepository
import frontdesk.FrontDeskService
import messaging.ChatRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import services.CheckinHelper
import services.ConfigService
import services.LegicService
import services.RoomService
import services.WalletService
import usecases.CheckoutUseCase

/**
 * Registers the definition classes of app.di under the types their callers resolve, and what they
 * resolve that demoModule doesn't provide. The flag classes, PhoneNumberEditableFactory and
 * LocalPreferencesSingleDefinition are left out: demoModule defines their types and qualifiers.
 */
val appModule = module {
    // The database needs the Android context, so androidContext() must be declared when Koin
    // starts, before this is first resolved; single keeps one shared instance.
    single { ReservationDatabase(androidContext()) }
    // Each provider is a single, and it creates its API once in a property, so every consumer of
    // that provider sees the same API instance.
    single { RoomApiProvider() }
    single { TermsApiProvider() }
    single { CheckoutApiProvider() }

    // Data sources and services with no-argument constructors, each kept as one shared instance
    // for the whole Koin lifetime.
    single { ChatDataSource() }
    single { CheckinDataSource() }
    single { CheckinSession() }
    single { GuestDataSource() }
    single { KeyDataSource() }
    single { NotificationService() }
    single { PaymentDataSource() }
    single { ReservationDataSource() }
    single { RoomDataSource() }
    single { SignatureDataSource() }
    single { SignatureRepository() }
    single { TaskDataSource() }
    single { ChatRepository() }
    single { CheckinHelper() }
    single { ConfigService() }
    single { RoomService() }
    single { LegicService() }
    single { WalletService() }
    single { FeatureConfig() }
    single { FrontDeskRepository() }
    single { FrontDeskService() }

    // A factory runs its lambda on every get; it is the ParametersHolder of that call, so callers
    // can pass parameters through to the definition.
    factory { ChatFeatureFactoryDefinition.instance(this, it) }

    // FolioUseCase is registered only here. Because it is a factory, each lookup by the other
    // factories that return it, such as the currency, room and payment ones, builds a new
    // FolioUseCase.
    factory { FolioUseCaseFactory.instance(this, it) }
    factory { ReservationServiceFactory.instance(this, it) }
    factory { RoomRepositoryFactory.instance(this, it) }
    factory { CurrencyRepositoryFactory.instance(this, it) }
    // These definition classes have no shared instance, so each resolution constructs one and then
    // invokes it.
    factory { FolioFactoryDefinition()(this, it) }
    factory { GuestFactoryDefinition()(this, it) }
    factory { PaymentRepositoryFactoryDefinition()(this, it) }
    factory { PaymentGatewayFactoryDefinition()(this, it) }
    factory { FolioRepositoryFactoryDefinition()(this, it) }

    // The explicit type argument registers this under CheckoutUseCase, which
    // BookingRepositoryFactory then fetches and returns as a BookingRepository.
    factory<CheckoutUseCase> { CheckoutUseCaseFactoryDefinition()(this, it) }
    factory { BookingServiceFactory.instance(this, it) }
    factory { DeviceServiceFactory.instance(this, it) }
    factory { HandlerFactoryDefinition.instance(this, it) }
    factory { SecondaryServiceFactory.instance(this, it) }
    factory { BookingRepositoryFactory.instance(this, it) }
    factory { CheckoutServiceFactoryDefinition()(this, it) }

    // TermsUseCaseAltFactoryDefinition builds the same TermsUseCaseImpl, so only this one is registered.
    factory { TermsUseCaseFactoryDefinition()(this, it) }
    // Singles run their definition once, on first resolution, and reuse the result afterwards.
    single { TermsUseCaseSingleDefinition()(this, it) }
    single { RoomStatusSingleDefinition()(this, it) }

    // viewModel definitions keep each instance tied to the ViewModelStoreOwner that requests it,
    // and call-site parameters reach the definition as it.
    viewModel { BookingViewModelDefinition()(this, it) }
    viewModel { CurrencyViewModelDefinition()(this, it) }
    viewModel { FiveDepViewModelDefinition()(this, it) }
    viewModel { FlagsViewModelDefinition.instance(this, it) }
    viewModel { LegicWalletViewModelFactory.instance(this, it) }
    viewModel { PairViewModelFactory.instance(this, it) }
    viewModel { PaymentViewModelDefinition()(this, it) }
    viewModel { PmsViewModelFactory.instance(this, it) }
    viewModel { SessionViewModelDefinition()(this, it) }
    viewModel { TermsViewModelDefinition()(this, it) }
}
