/*
 * Declares the local store's operations: upserts, deletes and updates; one-shot reads that return
 * lists or nullable single rows; and observing reads that return LiveData. The four LiveData reads
 * are each served by one of the callables in this package, which re-runs its statement on changes.
 * A nullable return type marks reads that may find no row.
 */
package app.reservation.data

import androidx.lifecycle.LiveData
import com.dortanex.mobile.apps.repository.database.entity.Answer
import com.dortanex.mobile.apps.repository.database.entity.AuthUser
import com.dortanex.mobile.apps.repository.database.entity.GuestReservation
import com.dortanex.mobile.apps.repository.database.entity.HotelAmenity
import com.dortanex.mobile.apps.repository.database.entity.HotelSite
import com.dortanex.mobile.apps.repository.database.entity.Message
import com.dortanex.mobile.apps.repository.database.entity.MessageData
import com.dortanex.mobile.apps.repository.database.entity.ReservationKey
import com.dortanex.mobile.apps.repository.database.entity.SiteAliceApiDetails
import com.dortanex.mobile.apps.repository.database.entity.SiteAppAsset
import java.util.ArrayList
import java.util.Date

/** The app's local store of reservations, keys, messages and site details. */
interface ReservationDao {
    /**
     * vararg lets callers pass one reservation or many in a single call.
     */
    fun upsertGuestReservations(vararg reservations: GuestReservation)
    fun upsertHotelAmenity(vararg amenities: HotelAmenity)
    fun upsertMessages(vararg messages: Message)
    fun upsertMessage(message: Message)
    fun upsertMessageData(messageData: MessageData)
    fun upsertReservationKeys(vararg reservationKey: ReservationKey)
    fun upsertAnswers(vararg answers: Answer)
    fun upsertHotelSites(vararg sites: HotelSite)
    /**
     * Unlike the other upserts, this one takes an ArrayList rather than vararg.
     */
    fun upsertSiteAppAssets(assets: ArrayList<SiteAppAsset>)
    fun upsertSiteAliceApiDetails(vararg apiDetails: SiteAliceApiDetails)
    fun deleteAuthUser(user: AuthUser)
    fun updateAuthUser(user: AuthUser)
    fun updateGuestReservation(guestReservation: GuestReservation)
    /**
     * No parameter narrows these two deletes to a reservation or an id.
     */
    fun deleteSiteAliceApiDetails()
    fun deleteAnswers()
    fun getQuickAuthenticationUsers(): ArrayList<AuthUser>
    fun getAuthUserByIdentifier(identifier: String): AuthUser?
    fun getSignedInAuthUser(): AuthUser?
    fun insertAuthUser(user: AuthUser)
    /**
     * findGuestReservation returns the row once, while getGuestReservation below returns LiveData
     * served by GuestReservationCallable, which maps the columns by name in the same way.
     */
    fun findGuestReservation(reservationZuid: String): GuestReservation?
    fun getGuestReservation(reservationZuid: String): LiveData<*>
    /**
     * Reads the reservation and then its keys from fetchReservationKeys inside one transaction, so
     * both come from the same state; if no reservation row matches, the value is null.
     */
    fun observeGuestReservationWithKeys(reservationZuid: String): LiveData<*>
    /**
     * Returns a plain list once; it does not observe changes.
     */
    fun observeHotelAmenity(reservationZuid: String): ArrayList<HotelAmenity>
    fun getHotelAmenitiesByName(name: String): ArrayList<HotelAmenity>
    fun getHotelSites(): ArrayList<HotelSite>
    fun getAnswers(): ArrayList<Answer>
    fun getSiteAliceApiDetails(): ArrayList<SiteAliceApiDetails>
    fun getSiteAppAssets(): ArrayList<SiteAppAsset>
    /**
     * Served by MessagesCallable, so a reservation with no messages gives an empty list, never
     * null.
     */
    fun observeMessagesFlow(reservationZuid: String): LiveData<*>
    /**
     * getMessageData reads once. The observing variant below is served by MessageDataCallable,
     * where ticketId, facilityId and serviceId may be null but hotelId may not.
     */
    fun getMessageData(reservationZuid: String): MessageData?
    fun observeMessageDataFlow(reservationZuid: String): LiveData<*>
    fun getReservationKey(reservationZuid: String): ReservationKey?
    fun updateGuestReservationState(reservationZuid: String, state: GuestReservation.ReservationState, updateTime: Date)
    /**
     * Unlike updateGuestReservationState above, this takes no update time.
     */
    fun updateKeyState(reservationZuid: String, keyState: ReservationKey.KeyState)
    /**
     * Changes a message's id from oldId to newId and sets its isSent flag in the same call, so
     * both change together.
     */
    fun updateMessageIdAndSent(oldId: String, newId: String, isSent: Boolean)
}
