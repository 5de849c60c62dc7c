/*
 * Tests the app's dependency graph against Firebase Remote Config defaults under Robolectric. Each
 * test writes defaults through config and then resolves from the global Koin instance, so
 * definitions that read flags see the values just set. The tests cover that every definition in
 * both modules builds, how flag values turn into Booleans, numbers and strings, which definitions
 * are factories and which are shared, and the one-time notification channel setup.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import android.app.Notification
import android.app.NotificationManager
import app.auth.AuthenticatedApiClient
import app.device.LocalPreferences
import app.keys.FoundReservationViewModel
import billing.FolioRepository
import booking.BookingRepository
import booking.RoomRepository
import checkout.CheckoutService
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import device.DeviceService
import folio.FolioService
import frontdesk.CurrencyRepository
import gateway.PaymentGateway
import gateway.PaymentRepository
import guest.GuestRepository2
import hotel.RoomStatusRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respondOk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.InstanceCreationException
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reservation.ReservationService
import services.BookingService
import services.HandlerService
import services.SecondaryService
import storage.NotificationChannelStore
import usecase.CheckoutUseCaseImpl
import usecase.TermsUseCase
import usecase.TermsUseCaseImpl
import usecases.ChatFeature
import usecases.FolioUseCase

@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {
    /**
     * Read on each access, so every test uses whatever Koin instance is global at that moment.
     */
    private val koin get() = GlobalContext.get()
    private val root get() = koin.scopeRegistry.rootScope
    private val none = parametersOf()

    private fun config(vararg values: Pair<String, Any>) {
        // Sets defaults only; tests call this before resolving so the definitions read the new
        // values.
        Firebase.remoteConfig.setDefaultsAsync(mapOf(*values))
    }

    @Test
    fun everyDefinitionOfBothModulesResolvesWithoutOverrides() {
        // A throwaway application with overriding disabled fails if both modules declare the same
        // type and qualifier; closing it leaves the global instance untouched.
        koinApplication { allowOverride(false); modules(demoModule, appModule) }.close()
        // The chat definition yields null when the flag is off, which would fail the non-null
        // check below.
        config("chat_module" to true)
        val context = RuntimeEnvironment.getApplication()
        // Definitions that need injected arguments get them here by primary type; all others
        // resolve with no parameters.
        val params = mapOf(
            AuthenticatedApiClient::class to parametersOf("token"),
            FoundReservationViewModel::class to parametersOf(null),
            app.keys.PairViewModel::class to parametersOf(context),
            app.keys.PmsViewModel::class to parametersOf(context),
            app.keys.LegicWalletViewModel::class to parametersOf(context, "nod", HttpClient(MockEngine { respondOk() })),
        )
        val definitions = (demoModule.mappings.values + appModule.mappings.values).map { it.beanDefinition }.toSet()
        // Equal sizes mean no two mappings carry equal bean definitions, so the loop resolves each
        // mapping once.
        assertEquals(demoModule.mappings.size + appModule.mappings.size, definitions.size)
        for (d in definitions) {
            // Root-scope definitions resolve directly; scoped ones go through the scope with id
            // landing, created if absent.
            val scope = if (d.scopeQualifier == root.scopeQualifier) root
                else koin.getOrCreateScope("landing", d.scopeQualifier)
            assertNotNull(d.toString(), scope.get<Any>(d.primaryType, d.qualifier) { params[d.primaryType] ?: none })
        }
        // The definition classes that demoModule's own definitions stand for still build.
        assertNotSame(koin.get<LocalPreferences>(), LocalPreferencesSingleDefinition()(root, none))
        assertEquals(TermsUseCaseImpl::class, TermsUseCaseAltFactoryDefinition()(root, none)::class)
    }

    @Test
    fun flagsFollowRemoteConfig() {
        // Several values are strings or numbers rather than Booleans, and some flags read below
        // have no key here, to show how each definition treats them.
        config(
            "chat_module" to "maybe", "phone_number_is_editable" to "maybe", "hidden_book_a_room" to "yes",
            "checkin_allowed_before" to 2L, "checkin_allowed_after" to 3L, "showTerm_home" to true,
            "showTerm_settings" to false, "checkout_quoted_currency" to "EUR",
            "payment" to true, "signature" to "maybe", "folioOnCheckout" to "on", "guestRegistration" to true,
            "additionalGuestRegistration" to false, "hiddenBookRoom" to 1,
        )
        // The chat flag reads the string maybe as false, while the phone-number flag below rejects
        // it.
        assertFalse(koin.get<Boolean>(named("chat")))
        // Koin wraps the definition's IllegalArgumentException in InstanceCreationException.
        val error = assertThrows(InstanceCreationException::class.java) { koin.get<Boolean>(named("phoneNumberEditable")) }
        assertTrue(error.cause is IllegalArgumentException)
        assertTrue(koin.get<Boolean>(named("hiddenBookRoom")))
        assertFalse(koin.get<Boolean>(named("hiddenFindReservation")))
        // The expected 5 equals the before value 2 plus the after value 3.
        assertEquals(5, koin.get<Int>(named("checkinBlockedHours")))
        val terms = koin.get<TermsConfig>(named("showTerms"))
        assertTrue(terms.home && !terms.settings)
        assertEquals("EUR", koin.get<String>(named("currency")))

        // These definition classes are called directly instead of through the graph, one per flag.
        val flags = listOf(
            PaymentFirebaseDefinition()(root, none), SignatureFirebaseDefinition()(root, none),
            FolioOnCheckoutFirebaseDefinition()(root, none), StopUnauthorisedFirebaseDefinition()(root, none),
            GuestRegistrationConfig.instance(root, none), AdditionalGuestRegistrationConfig.instance(root, none),
            HiddenBookRoomConfig.instance(root, none), HiddenFindReservationConfig.instance(root, none),
            PhoneNumberEditableFactory.instance(root, none),
        )
        // Called directly, PhoneNumberEditableFactory gives false for the same maybe value that
        // made the graph's named phone-number definition throw above.
        assertEquals(listOf(true, false, true, false, true, false, true, false, false), flags)
        assertTrue(Firebase.flag("payment") && FirebaseFlagProvider.flag(Firebase, "guestRegistration"))
    }

    @Test
    fun chatFeatureOnlyWhenChatIsOn() {
        config("chat_module" to true)
        assertNotNull(koin.getOrNull<ChatFeature>())
        config("chat_module" to false)
        // After the flag flips, the definition class returns null and the graph follows, so the
        // flag is read at each resolution rather than kept from the first.
        assertNull(ChatFeatureFactoryDefinition.instance(root, none))
        assertNull(koin.getOrNull<ChatFeature>())
    }

    @Test
    fun useCasesAreHandedOutUnderEachOfTheirTypes() {
        val folioViews = listOf(
            ReservationService::class, RoomRepository::class, CurrencyRepository::class, FolioService::class,
            GuestRepository2::class, PaymentRepository::class, PaymentGateway::class, FolioRepository::class,
        )
        val checkoutViews = listOf(
            BookingService::class, DeviceService::class, HandlerService::class, SecondaryService::class,
            BookingRepository::class, CheckoutService::class,
        )
        for ((types, useCase) in listOf(folioViews to FolioUseCase::class, checkoutViews to CheckoutUseCaseImpl::class)) {
            for (type in types) {
                val first = koin.get<Any>(type)
                assertEquals(type.toString(), useCase, first::class)
                // A second lookup of the same type gives a different object, so these are
                // factories, not singletons.
                assertNotSame(first, koin.get<Any>(type))
            }
        }
        // TermsUseCase, by contrast, is one shared object whether asked for by its class or as
        // RoomStatusRepository.
        assertSame(koin.get<TermsUseCase>(), koin.get<RoomStatusRepository>())
    }

    @Test
    fun notificationChannelIsSetUpOnceOnFirstResolution() {
        // The defaults hold a backslash followed by n, which the channel setup turns into real
        // line breaks, as the assertions below expect.
        config("notification_channel_name" to "Door\\nkeys", "notification_channel_description" to "Opens\\nyour room")
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val id = "DORTANEX_ACTION_NOTIFICATION_CHANNEL"
        assertNull(manager.getNotificationChannel(id))
        // Resolving the store creates the channel with high importance, a badge and public
        // lock-screen visibility.
        val store = koin.get<NotificationChannelStore>()
        val channel = manager.getNotificationChannel(id)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertTrue(channel.canShowBadge())
        assertEquals(Notification.VISIBILITY_PUBLIC, channel.lockscreenVisibility)
        assertEquals("Door\nkeys", channel.name.toString())
        assertEquals("Opens\nyour room", channel.description)

        // New defaults plus a second lookup return the same store and leave the channel name as
        // first set, so setup runs once.
        config("notification_channel_name" to "Other", "notification_channel_description" to "")
        assertSame(store, koin.get<NotificationChannelStore>())
        assertEquals("Door\nkeys", manager.getNotificationChannel(id).name.toString())
    }
}
