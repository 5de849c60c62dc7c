/*
 * Exercises the reservation DAO from ReservationDatabase on the Robolectric application: auth
 * users, guest reservations, reservation keys, messages and message data, amenities, sites,
 * assets, answers and SiteAliceApiDetails. Observable queries are watched with observeForever and
 * the main looper is idled so their deliveries land before asserting. Several checks hinge on
 * generated ids, which count up from 1 in insertion order within a test, and on whether a given
 * write inserts, replaces or leaves an existing row.
 */
package app.reservation.data

import android.os.Looper
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import com.dortanex.mobile.apps.repository.database.entity.Answer
import com.dortanex.mobile.apps.repository.database.entity.AuthUser
import com.dortanex.mobile.apps.repository.database.entity.GuestReservation
import com.dortanex.mobile.apps.repository.database.entity.GuestReservation.ReservationState
import com.dortanex.mobile.apps.repository.database.entity.GuestReservationWithKeys
import com.dortanex.mobile.apps.repository.database.entity.HotelAmenity
import com.dortanex.mobile.apps.repository.database.entity.HotelSite
import com.dortanex.mobile.apps.repository.database.entity.Message
import com.dortanex.mobile.apps.repository.database.entity.MessageData
import com.dortanex.mobile.apps.repository.database.entity.ReservationKey
import com.dortanex.mobile.apps.repository.database.entity.ReservationKey.KeyState
import com.dortanex.mobile.apps.repository.database.entity.SiteAliceApiDetails
import com.dortanex.mobile.apps.repository.database.entity.SiteAppAsset
import db.AuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.HashSet

@RunWith(RobolectricTestRunner::class)
class ReservationDaoImplTest {
    private val dao = ReservationDatabase(RuntimeEnvironment.getApplication()).reservationDao

    /**
     * Builds a user whose id and email derive from the identifier; only the two flags and the
     * provider vary between callers.
     */
    private fun user(identifier: String, first: Boolean, signedIn: Boolean, provider: AuthProvider = AuthProvider.RESERVATION) =
        AuthUser(identifier, "id-$identifier", "$identifier@mail.test", first, signedIn, "S1", "R1", true, provider)

    private val reservation = GuestReservation(
        "R1", "Ann Lee", ReservationState.REGISTERED, "Harbour", "Europe/Rome", null, "101", Date(1_700_000_000_123),
        Date(1_700_090_000_456), null, "Double", null, "Sea view", Date(1_700_000_500_789), "PMS-1", 2, 1, null, true, null,
    )

    /**
     * Runs queued main-looper work, which is where observable query results are delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Every value the observable result gives, from observing on. */
    private fun observe(data: LiveData<*>): List<Any?> {
        val seen = ArrayList<Any?>()
        // observeForever needs no lifecycle owner, so the observer stays attached for the rest of
        // the test and keeps recording.
        data.observeForever { seen.add(it) }
        // Idling right away records the current value as the first entry.
        idle()
        return seen
    }

    @Test
    fun authUsersAreStoredFoundUpdatedAndDeleted() {
        val quick = user("a", first = true, signedIn = false, provider = AuthProvider.EMAIL)
        val signedIn = user("b", first = false, signedIn = true)
        val other = user("c", first = true, signedIn = false)
        listOf(quick, signedIn, other).forEach(dao::insertAuthUser)

        assertEquals(quick, dao.getAuthUserByIdentifier("a"))
        assertNull(dao.getAuthUserByIdentifier("z"))
        assertEquals(signedIn, dao.getSignedInAuthUser())
        // The quick list holds the two users built with first set to true; the check at the end
        // shows why signedIn does not decide it.
        assertEquals(setOf(quick, other), dao.getQuickAuthenticationUsers().toSet())

        val changed = quick.copy(email = "new@mail.test", signedIn = true, authProvider = AuthProvider.RESERVATION)
        dao.updateAuthUser(changed)
        // Updating a user that was never stored adds nothing, as the null lookup after shows.
        dao.updateAuthUser(user("z", first = true, signedIn = true))
        assertEquals(changed, dao.getAuthUserByIdentifier("a"))
        assertNull(dao.getAuthUserByIdentifier("z"))

        // The passed user differs from the stored row in both flags, yet the row is still removed.
        dao.deleteAuthUser(user("c", first = false, signedIn = true))
        assertNull(dao.getAuthUserByIdentifier("c"))
        // changed is now signed in but still in the quick list, so membership follows the first
        // flag, not signedIn.
        assertEquals(listOf(changed), dao.getQuickAuthenticationUsers())
    }

    @Test
    fun guestReservationsRoundTripAndUpdate() {
        dao.upsertGuestReservations(reservation)
        assertEquals(reservation, dao.findGuestReservation("R1"))
        assertNull(dao.findGuestReservation("R2"))

        val updated = reservation.copy(guestFullName = "Ann Smith", siteImage = "img", assignedRoomId = null, demoMode = false)
        dao.updateGuestReservation(updated)
        // Upserting another id must not touch R1, which the next check confirms.
        dao.upsertGuestReservations(reservation.copy(reservationZuid = "R2"))
        assertEquals(updated, dao.findGuestReservation("R1"))

        dao.updateGuestReservationState("R1", ReservationState.CHECKED_OUT, Date(1_800_000_000_001))
        // Only state and update time change; the earlier edits to name, image, room and demo mode
        // stay.
        assertEquals(updated.copy(state = ReservationState.CHECKED_OUT, updateTime = Date(1_800_000_000_001)), dao.findGuestReservation("R1"))
        assertEquals(ReservationState.REGISTERED, dao.findGuestReservation("R2")!!.state)
    }

    @Test
    fun observedReservationsFollowWrites() {
        dao.upsertGuestReservations(reservation)
        // Ids of 0 let the database assign them: R1's key gets 1 and R2's gets 2.
        dao.upsertReservationKeys(ReservationKey(0, "R1", KeyState.REGISTERED), ReservationKey(0, "R2", KeyState.REGISTERED))
        val plain = observe(dao.getGuestReservation("R1"))
        val withKeys = observe(dao.observeGuestReservationWithKeys("R1"))
        assertEquals(listOf(reservation), plain)
        // Only R1's key appears; R2's key with id 2 is left out.
        assertEquals(GuestReservationWithKeys(reservation, setOf(ReservationKey(1, "R1", KeyState.REGISTERED))), withKeys.last())

        dao.updateGuestReservationState("R1", ReservationState.CHECKED_IN, Date(1_750_000_000_000))
        dao.upsertReservationKeys(ReservationKey(0, "R1", KeyState.NOT_REGISTERED))
        idle()
        val checkedIn = reservation.copy(state = ReservationState.CHECKED_IN, updateTime = Date(1_750_000_000_000))
        assertEquals(checkedIn, plain.last())
        // The newly inserted key takes id 3, after the two from the setup.
        val keys = setOf(ReservationKey(1, "R1", KeyState.REGISTERED), ReservationKey(3, "R1", KeyState.NOT_REGISTERED))
        assertEquals(GuestReservationWithKeys(checkedIn, keys), withKeys.last())
        // An unknown reservation is observed as null, not as an empty result.
        assertNull(observe(dao.observeGuestReservationWithKeys("R9")).last())
    }

    @Test
    fun reservationKeysAreStoredUpdatedAndFetchedInChunks() {
        dao.upsertReservationKeys(
            ReservationKey(0, "A", KeyState.NOT_REGISTERED), ReservationKey(0, "A", KeyState.NOT_REGISTERED),
            ReservationKey(0, "B", KeyState.REGISTERED),
        )
        // The three keys got ids 1, 2 and 3 in order, so B holds 3.
        assertEquals(ReservationKey(3, "B", KeyState.REGISTERED), dao.getReservationKey("B"))
        assertNull(dao.getReservationKey("C"))

        // Moves both of A's rows, ids 1 and 2, to SYNCHRONIZED.
        dao.updateKeyState("A", KeyState.SYNCHRONIZED)
        // The 1200 new keys get ids 4 to 1203, which is why Z-n is expected with id n plus 4.
        dao.upsertReservationKeys(*Array(1200) { ReservationKey(0, "Z$it", KeyState.UNREGISTERED) })
        // The map's keys choose which reservations to fetch; each value set receives that
        // reservation's rows.
        val map = ArrayMap<String, HashSet<ReservationKey>>(1300)
        (0 until 1200).forEach { map.put("Z$it", HashSet()) }
        // A is seeded with key 1; after the fetch it holds ids 1 and 2 exactly once each.
        map.put("A", hashSetOf(ReservationKey(1, "A", KeyState.SYNCHRONIZED)))
        // A key with no rows keeps an empty set.
        map.put("none", HashSet())
        (dao as ReservationDaoImpl).fetchReservationKeys(map)

        assertEquals(setOf(ReservationKey(1, "A", KeyState.SYNCHRONIZED), ReservationKey(2, "A", KeyState.SYNCHRONIZED)), map["A"])
        (0 until 1200).forEach { assertEquals(setOf(ReservationKey(it + 4, "Z$it", KeyState.UNREGISTERED)), map["Z$it"]) }
        assertEquals(emptySet<ReservationKey>(), map["none"])
        assertEquals(KeyState.REGISTERED, dao.getReservationKey("B")!!.keyState)
    }

    @Test
    fun messagesAndMessageData() {
        val first = Message("m1", "R1", Message.MessageType.GUEST, "Hello", "2024-05-01T10:00", false)
        val reply = Message("m2", "R1", Message.MessageType.HOTEL, "Welcome", "2024-05-01T10:01", true)
        // Observation starts before any write, so later deliveries reflect each batch.
        val messages = observe(dao.observeMessagesFlow("R1"))
        dao.upsertMessages(first)
        dao.upsertMessages(first.copy(text = "Changed"), reply, reply.copy(id = "m3", reservationZuid = "R2"))
        idle()
        // m1 keeps its original text, so the batch upsert left the existing row alone, and R2's
        // message is not in R1's list.
        assertEquals(listOf(first, reply), messages.last())

        // The single-message upsert does replace the stored text, unlike the batch above.
        dao.upsertMessage(first.copy(text = "Edited"))
        dao.updateMessageIdAndSent("m1", "s1", true)
        idle()
        // Compared as a set because this test does not fix the order after the rename.
        assertEquals(setOf(reply, first.copy(id = "s1", text = "Edited", isSent = true)), (messages.last() as List<*>).toSet())

        val data = MessageData("R1", "uuid-1", null, null, 7, null)
        val observed = observe(dao.observeMessageDataFlow("R1"))
        // Before any row exists the observer receives a single null.
        assertEquals(listOf(null), observed)
        dao.upsertMessageData(data)
        assertEquals(data, dao.getMessageData("R1"))
        val full = data.copy(ticketId = 1, facilityId = 2, serviceId = 3)
        // A second upsert for R1 replaces the row, filling in the three ids.
        dao.upsertMessageData(full)
        idle()
        assertEquals(full, observed.last())
        assertNull(dao.getMessageData("R2"))
    }

    @Test
    fun amenitiesSitesAssetsAnswersAndAliceDetails() {
        // Generated ids run 1, 2, 3: Pool for R1, Spa for R1, Pool for R2.
        dao.upsertHotelAmenity(HotelAmenity("Pool", "pool.png", "R1"), HotelAmenity("Spa", null, "R1"), HotelAmenity("Pool", null, "R2"))
        // An explicit id 2 replaces the Spa row instead of adding a fourth.
        dao.upsertHotelAmenity(HotelAmenity("Gym", null, "R1").apply { id = 2 })
        assertEquals(listOf(1 to "Pool", 2 to "Gym"), dao.observeHotelAmenity("R1").map { it.id to it.name })
        // A name lookup spans reservations, returning both Pool rows.
        assertEquals(listOf("R1" to 1, "R2" to 3), dao.getHotelAmenitiesByName("Pool").map { it.reservationZuid to it.id })

        val sites = listOf(HotelSite("S1", "Harbour", null, "45,9", null, "policy", null, "Rome"), HotelSite("S2", "Hill", "+39", null, "terms", null, "url", null))
        dao.upsertHotelSites(*sites.toTypedArray())
        assertEquals(sites, dao.getHotelSites())

        val assets = arrayListOf(SiteAppAsset("logo", null, "S1", null), SiteAppAsset("logo", "https://x/logo", "S2", 1_700_000_000_000))
        dao.upsertSiteAppAssets(assets)
        assertEquals(assets, dao.getSiteAppAssets())

        // q1 is written twice and the later value no wins.
        dao.upsertAnswers(Answer("q1", null), Answer("q2", "yes"), Answer("q1", "no"))
        assertEquals(setOf(Answer("q1", "no"), Answer("q2", "yes")), dao.getAnswers().toSet())
        dao.deleteAnswers()
        assertEquals(emptyList<Answer>(), dao.getAnswers())

        val alice = SiteAliceApiDetails("H1", true, "chat", "prod", "key", null, "secret")
        dao.upsertSiteAliceApiDetails(alice, alice.copy(hotelId = "H2", enabled = false, username = "bob"))
        assertEquals(listOf(alice, alice.copy(hotelId = "H2", enabled = false, username = "bob")), dao.getSiteAliceApiDetails())
        dao.deleteSiteAliceApiDetails()
        assertEquals(emptyList<SiteAliceApiDetails>(), dao.getSiteAliceApiDetails())
    }
}
