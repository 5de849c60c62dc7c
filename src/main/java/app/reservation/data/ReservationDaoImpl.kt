/*
 * Moves reservation, sign-in, messaging, amenity, hotel site, site asset and chat-settings data
 * between Kotlin entities and SQLite tables. Writes go through per-table adapter objects: each
 * one's c() returns a fixed SQL string and its e() binds one entity's fields to the positional
 * parameters of that SQL. Every write method runs its statement after __db.c() and before
 * __db.l(), with __db.j() in a finally block, so j() runs even when the write throws. Reads bind
 * their arguments, walk a cursor into new entities, and close the cursor and release the statement
 * in finally. Booleans are stored as 1/0, enums as ordinals and dates as strings from
 * __dateConverter, so every reader must reverse the same encodings the writers use.
 */
package app.reservation.data

import android.database.Cursor

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteStatement

import com.dortanex.mobile.apps.repository.database.entity.Answer
import com.dortanex.mobile.apps.repository.database.entity.AuthUser
import com.dortanex.mobile.apps.repository.database.entity.GuestReservation
import com.dortanex.mobile.apps.repository.database.entity.GuestRegistration
import com.dortanex.mobile.apps.repository.database.entity.HotelAmenity
import com.dortanex.mobile.apps.repository.database.entity.HotelSite
import com.dortanex.mobile.apps.repository.database.entity.Message
import com.dortanex.mobile.apps.repository.database.entity.MessageData
import com.dortanex.mobile.apps.repository.database.entity.ReservationKey
import com.dortanex.mobile.apps.repository.database.entity.SiteAliceApiDetails
import com.dortanex.mobile.apps.repository.database.entity.SiteAppAsset

import db.AuthProvider

import q4.d0_2
import q4.d_2
import q4.e_2
import q4.x_2
import q4.z_2

import s4.a_2
import s4.b_2

import java.util.ArrayList
import java.util.Date
import java.util.HashSet

/**
 * The single handle __db is passed to every adapter and prepared statement in this class, and
 * every method calls into it. The adapters are vals, so each is created once per instance and
 * reused on every call rather than rebuilt per write.
 */
@Suppress("unchecked_cast")
class ReservationDaoImpl(
    val __db: x_2,
    ) : ReservationDao {
  /**
   * Binds nine parameters in the same order as the column list in c(). The three flags are written
   * as 1 or 0, and authProvider is written as its ordinal; the AuthUser readers in this class
   * decode both back. Because the SQL uses OR REPLACE, an insert that hits a uniqueness conflict
   * removes the conflicting row and writes this one, so insertAuthUser overwrites rather than
   * fails.
   */
  val __insertAdapterOfAuthUser: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `AuthUser` (`identifier`,`id`,`email`,`firstSignedInUser`,`signedIn`,`siteZuid`,`reservationZuid`,`reservationShared`,`authProvider`) VALUES (?,?,?,?,?,?,?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as AuthUser
      statement.bindString(1, entity.identifier)
      statement.bindString(2, entity.id)
      statement.bindString(3, entity.email)
      val _tmp: Int = if (entity.firstSignedInUser) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      val _tmp_1: Int = if (entity.signedIn) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      statement.bindString(6, entity.siteZuid)
      statement.bindString(7, entity.reservationZuid)
      val _tmp_2: Int = if (entity.reservationShared) 1 else 0
      statement.bindLong(8, _tmp_2.toLong())
      // With ordinal encoding, the third AuthProvider constant is stored as 2. Reordering or
      // inserting constants in AuthProvider therefore changes what rows already on disk decode to.
      val _tmp_3: Int = entity.authProvider.ordinal
      statement.bindLong(9, _tmp_3.toLong())
    }
  }


  /**
   * Binds twenty parameters. The nullable text columns get bindNull when their property is null;
   * the three dates are always bound as strings. __dateConverter is declared later in the class,
   * but e() reads it only when a write runs, after construction has finished, so the field is set
   * by then.
   */
  val __insertAdapterOfGuestReservation: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `GuestReservation` (`reservationZuid`,`guestFullName`,`state`,`siteName`,`siteZoneId`,`siteImage`,`assignedRoomId`,`checkInTime`,`checkOutTime`,`siteDescription`,`roomTypeTitle`,`roomTypeSubtitle`,`roomTypeDescription`,`updateTime`,`pmsReference`,`numberOfAdults`,`numberOfChildren`,`roomImage`,`demoMode`,`assignedBedId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as GuestReservation
      statement.bindString(1, entity.reservationZuid)
      statement.bindString(2, entity.guestFullName)
      // State is stored as its ordinal, and findGuestReservation indexes ReservationState.values()
      // with it. The declaration order of ReservationState is therefore part of the stored format.
      val _tmp: Int = entity.state.ordinal
      statement.bindLong(3, _tmp.toLong())
      statement.bindString(4, entity.siteName)
      statement.bindString(5, entity.siteZoneId)
      val _tmpSiteImage: String? = entity.siteImage
      if (_tmpSiteImage == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmpSiteImage)
      }
      val _tmpAssignedRoomId: String? = entity.assignedRoomId
      if (_tmpAssignedRoomId == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, _tmpAssignedRoomId)
      }
      // Dates pass through __dateConverter.fromStoredDate to text, and findGuestReservation turns
      // them back with toStoredDate. Both directions share one converter instance, so they must
      // keep the same text format.
      statement.bindString(8, __dateConverter.fromStoredDate(entity.checkInTime))
      statement.bindString(9, __dateConverter.fromStoredDate(entity.checkOutTime))
      val _tmpSiteDescription: String? = entity.siteDescription
      if (_tmpSiteDescription == null) {
        statement.bindNull(10)
      } else {
        statement.bindString(10, _tmpSiteDescription)
      }
      val _tmpRoomTypeTitle: String? = entity.roomTypeTitle
      if (_tmpRoomTypeTitle == null) {
        statement.bindNull(11)
      } else {
        statement.bindString(11, _tmpRoomTypeTitle)
      }
      val _tmpRoomTypeSubtitle: String? = entity.roomTypeSubtitle
      if (_tmpRoomTypeSubtitle == null) {
        statement.bindNull(12)
      } else {
        statement.bindString(12, _tmpRoomTypeSubtitle)
      }
      val _tmpRoomTypeDescription: String? = entity.roomTypeDescription
      if (_tmpRoomTypeDescription == null) {
        statement.bindNull(13)
      } else {
        statement.bindString(13, _tmpRoomTypeDescription)
      }
      statement.bindString(14, __dateConverter.fromStoredDate(entity.updateTime))
      statement.bindString(15, entity.pmsReference)
      // The adult and child counts are Ints widened to Long for bindLong; the readers narrow them
      // back with getInt.
      statement.bindLong(16, entity.numberOfAdults.toLong())
      statement.bindLong(17, entity.numberOfChildren.toLong())
      val _tmpRoomImage: String? = entity.roomImage
      if (_tmpRoomImage == null) {
        statement.bindNull(18)
      } else {
        statement.bindString(18, _tmpRoomImage)
      }
      // demoMode is written as 1 or 0, which the reader turns back into a Boolean with != 0.
      val _tmp_1: Int = if (entity.demoMode) 1 else 0
      statement.bindLong(19, _tmp_1.toLong())
      val _tmpAssignedBedId: String? = entity.assignedBedId
      if (_tmpAssignedBedId == null) {
        statement.bindNull(20)
      } else {
        statement.bindString(20, _tmpAssignedBedId)
      }
    }
  }
  // Created with the others, but no method uses it
  private val __insertAdapterOfGuestRegistration: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `GuestRegistration` (`resevationZuid`,`progress`,`siteName`) VALUES (?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as GuestRegistration
      statement.bindString(1, entity.resevationZuid)
      statement.bindLong(2, entity.progress.toLong())
      statement.bindString(3, entity.siteName)
    }
  }
  /**
   * name and reservationZuid are always bound, and icon may be NULL. The fourth parameter feeds
   * nullif(?, 0) in the SQL rather than the id column directly.
   */
  val __insertAdapterOfHotelAmenity: e_2 = object : e_2(__db) {
    // nullif(?, 0) turns a bound id of 0 into NULL before it reaches the id column and passes any
    // other value through unchanged. For example, id 0 stores NULL and id 12 stores 12, so an
    // amenity whose id was never set is not written with a literal 0.
    public override fun c(): String = "INSERT OR REPLACE INTO `HotelAmenity` (`name`,`icon`,`reservationZuid`,`id`) VALUES (?,?,?,nullif(?, 0))"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as HotelAmenity
      statement.bindString(1, entity.name)
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, _tmpIcon)
      }
      statement.bindString(3, entity.reservationZuid)
      statement.bindLong(4, entity.id.toLong())
    }
  }
  /**
   * Binds exactly as __insertAdapterOfMessage does, but the SQL uses OR IGNORE. A message whose
   * insert hits a constraint conflict is skipped and the stored row stays as it was, whereas the
   * OR REPLACE variant overwrites it. upsertMessages uses this adapter and upsertMessage uses the
   * other.
   */
  val __insertOrIgnoreAdapterOfMessage: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR IGNORE INTO `Message` (`id`,`reservationZuid`,`messageType`,`text`,`dateCreated`,`isSent`) VALUES (?,?,?,?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as Message
      statement.bindString(1, entity.id)
      statement.bindString(2, entity.reservationZuid)
      // messageType is stored as its ordinal, so the declaration order of that enum is part of the
      // stored format.
      val _tmp: Int = entity.messageType.ordinal
      statement.bindLong(3, _tmp.toLong())
      statement.bindString(4, entity.text)
      // dateCreated is already a String on the entity and is bound as-is, without __dateConverter,
      // unlike the GuestReservation dates.
      statement.bindString(5, entity.dateCreated)
      val _tmp_1: Int = if (entity.isSent) 1 else 0
      statement.bindLong(6, _tmp_1.toLong())
    }
  }
  /**
   * Same six bindings as the OR IGNORE adapter. Here a conflicting row is replaced, so a single
   * message written through upsertMessage always ends up as the stored version.
   */
  val __insertAdapterOfMessage: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `Message` (`id`,`reservationZuid`,`messageType`,`text`,`dateCreated`,`isSent`) VALUES (?,?,?,?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as Message
      statement.bindString(1, entity.id)
      statement.bindString(2, entity.reservationZuid)
      val _tmp: Int = entity.messageType.ordinal
      statement.bindLong(3, _tmp.toLong())
      statement.bindString(4, entity.text)
      statement.bindString(5, entity.dateCreated)
      val _tmp_1: Int = if (entity.isSent) 1 else 0
      statement.bindLong(6, _tmp_1.toLong())
    }
  }
  /**
   * ticketId, facilityId and serviceId are nullable Ints and bind NULL when absent. hotelId is
   * always bound as a number, and the two ids at positions 1 and 2 are always bound as strings.
   */
  val __insertAdapterOfMessageData: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `MessageData` (`reservationZuid`,`reservationUuid`,`ticketId`,`facilityId`,`hotelId`,`serviceId`) VALUES (?,?,?,?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as MessageData
      statement.bindString(1, entity.reservationZuid)
      statement.bindString(2, entity.reservationUuid)
      val _tmpTicketId: Int? = entity.ticketId
      if (_tmpTicketId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpTicketId.toLong())
      }
      val _tmpFacilityId: Int? = entity.facilityId
      if (_tmpFacilityId == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpFacilityId.toLong())
      }
      statement.bindLong(5, entity.hotelId.toLong())
      val _tmpServiceId: Int? = entity.serviceId
      if (_tmpServiceId == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpServiceId.toLong())
      }
    }
  }
  /**
   * The id goes through nullif(?, 0), so a key whose id is still 0 is written with NULL in that
   * column. keyState is written as its ordinal, matching the values()[...] lookups in
   * getReservationKey and fetchReservationKeys.
   */
  val __insertAdapterOfReservationKey: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `ReservationKey` (`id`,`reservationZuid`,`keyState`) VALUES (nullif(?, 0),?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as ReservationKey
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.reservationZuid)
      val _tmp: Int = entity.keyState.ordinal
      statement.bindLong(3, _tmp.toLong())
    }
  }
  /**
   * The answer is keyed by column order name then answerValue. A null answerValue is stored as
   * NULL and comes back as null from getAnswers.
   */
  val __insertAdapterOfAnswer: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `Answer` (`name`,`answerValue`) VALUES (?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as Answer
      statement.bindString(1, entity.name)
      val _tmpAnswerValue: String? = entity.answerValue
      if (_tmpAnswerValue == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, _tmpAnswerValue)
      }
    }
  }
  /**
   * Only siteZuid and name are always bound. The other six columns are written as NULL whenever
   * their property is null, and getHotelSites checks each of them with isNull on the way back.
   */
  val __insertAdapterOfHotelSite: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `HotelSite` (`siteZuid`,`name`,`phone`,`geo`,`termsOfUseHotel`,`dataPolicy`,`bookingUrl`,`siteLocation`) VALUES (?,?,?,?,?,?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as HotelSite
      statement.bindString(1, entity.siteZuid)
      statement.bindString(2, entity.name)
      val _tmpPhone: String? = entity.phone
      if (_tmpPhone == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpPhone)
      }
      val _tmpGeo: String? = entity.geo
      if (_tmpGeo == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpGeo)
      }
      val _tmpTermsOfUseHotel: String? = entity.termsOfUseHotel
      if (_tmpTermsOfUseHotel == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmpTermsOfUseHotel)
      }
      val _tmpDataPolicy: String? = entity.dataPolicy
      if (_tmpDataPolicy == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmpDataPolicy)
      }
      val _tmpBookingUrl: String? = entity.bookingUrl
      if (_tmpBookingUrl == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, _tmpBookingUrl)
      }
      val _tmpSiteLocation: String? = entity.siteLocation
      if (_tmpSiteLocation == null) {
        statement.bindNull(8)
      } else {
        statement.bindString(8, _tmpSiteLocation)
      }
    }
  }
  /**
   * timeStamp is already a Long?, so a present value goes straight to bindLong without conversion.
   * An absent one becomes NULL, and getSiteAppAssets restores it to null rather than a number.
   */
  val __insertAdapterOfSiteAppAsset: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `SiteAppAsset` (`name`,`url`,`siteZuid`,`timeStamp`) VALUES (?,?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as SiteAppAsset
      statement.bindString(1, entity.name)
      val _tmpUrl: String? = entity.url
      if (_tmpUrl == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, _tmpUrl)
      }
      statement.bindString(3, entity.siteZuid)
      val _tmpTimeStamp: Long? = entity.timeStamp
      if (_tmpTimeStamp == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpTimeStamp)
      }
    }
  }
  /**
   * enabled is written as 1 or 0, and the four required strings are always bound. username and
   * password may be NULL and are read back as null.
   */
  val __insertAdapterOfSiteAliceApiDetails: e_2 = object : e_2(__db) {
    public override fun c(): String = "INSERT OR REPLACE INTO `SiteAliceApiDetails` (`hotelId`,`enabled`,`chatServiceName`,`environment`,`privateKey`,`username`,`password`) VALUES (?,?,?,?,?,?,?)"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as SiteAliceApiDetails
      statement.bindString(1, entity.hotelId)
      val _tmp: Int = if (entity.enabled) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      statement.bindString(3, entity.chatServiceName)
      statement.bindString(4, entity.environment)
      statement.bindString(5, entity.privateKey)
      val _tmpUsername: String? = entity.username
      if (_tmpUsername == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmpUsername)
      }
      val _tmpPassword: String? = entity.password
      if (_tmpPassword == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, _tmpPassword)
      }
    }
  }
  /**
   * Only identifier is bound. deleteAuthUser therefore removes the row whose identifier matches
   * and ignores every other field of the user passed in; for example, a stale email on that object
   * does not stop the delete.
   */
  val __deleteAdapterOfAuthUser: d_2 = object : d_2(__db) {
    public override fun c(): String = "DELETE FROM `AuthUser` WHERE `identifier` = ?"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      statement.bindString(1, (o1 as AuthUser).identifier)
    }
  }
  /**
   * identifier is bound twice, as the new value at position 1 and in the WHERE clause at position
   * 10. Both come from the same entity, so the matched row keeps its identifier and only the other
   * eight columns can change. OR REPLACE means a uniqueness conflict during the update removes the
   * other row instead of aborting.
   */
  val __updateAdapterOfAuthUser: d_2 = object : d_2(__db) {
    public override fun c(): String = "UPDATE OR REPLACE `AuthUser` SET `identifier` = ?,`id` = ?,`email` = ?,`firstSignedInUser` = ?,`signedIn` = ?,`siteZuid` = ?,`reservationZuid` = ?,`reservationShared` = ?,`authProvider` = ? WHERE `identifier` = ?"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as AuthUser
      statement.bindString(1, entity.identifier)
      statement.bindString(2, entity.id)
      statement.bindString(3, entity.email)
      val _tmp: Int = if (entity.firstSignedInUser) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      val _tmp_1: Int = if (entity.signedIn) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      statement.bindString(6, entity.siteZuid)
      statement.bindString(7, entity.reservationZuid)
      val _tmp_2: Int = if (entity.reservationShared) 1 else 0
      statement.bindLong(8, _tmp_2.toLong())
      val _tmp_3: Int = entity.authProvider.ordinal
      statement.bindLong(9, _tmp_3.toLong())
      statement.bindString(10, entity.identifier)
    }
  }
  /**
   * Same layout as the full-row insert plus a twenty-first parameter for the WHERE clause.
   * reservationZuid fills both position 1 and position 21, so this updates an existing reservation
   * in place and cannot move it to a new key.
   */
  val __updateAdapterOfGuestReservation: d_2 = object : d_2(__db) {
    public override fun c(): String = "UPDATE OR REPLACE `GuestReservation` SET `reservationZuid` = ?,`guestFullName` = ?,`state` = ?,`siteName` = ?,`siteZoneId` = ?,`siteImage` = ?,`assignedRoomId` = ?,`checkInTime` = ?,`checkOutTime` = ?,`siteDescription` = ?,`roomTypeTitle` = ?,`roomTypeSubtitle` = ?,`roomTypeDescription` = ?,`updateTime` = ?,`pmsReference` = ?,`numberOfAdults` = ?,`numberOfChildren` = ?,`roomImage` = ?,`demoMode` = ?,`assignedBedId` = ? WHERE `reservationZuid` = ?"

    public override fun e(statement: SupportSQLiteStatement, o1: Any) {
      val entity = o1 as GuestReservation
      statement.bindString(1, entity.reservationZuid)
      statement.bindString(2, entity.guestFullName)
      val _tmp: Int = entity.state.ordinal
      statement.bindLong(3, _tmp.toLong())
      statement.bindString(4, entity.siteName)
      statement.bindString(5, entity.siteZoneId)
      val _tmpSiteImage: String? = entity.siteImage
      if (_tmpSiteImage == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmpSiteImage)
      }
      val _tmpAssignedRoomId: String? = entity.assignedRoomId
      if (_tmpAssignedRoomId == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, _tmpAssignedRoomId)
      }
      statement.bindString(8, __dateConverter.fromStoredDate(entity.checkInTime))
      statement.bindString(9, __dateConverter.fromStoredDate(entity.checkOutTime))
      val _tmpSiteDescription: String? = entity.siteDescription
      if (_tmpSiteDescription == null) {
        statement.bindNull(10)
      } else {
        statement.bindString(10, _tmpSiteDescription)
      }
      val _tmpRoomTypeTitle: String? = entity.roomTypeTitle
      if (_tmpRoomTypeTitle == null) {
        statement.bindNull(11)
      } else {
        statement.bindString(11, _tmpRoomTypeTitle)
      }
      val _tmpRoomTypeSubtitle: String? = entity.roomTypeSubtitle
      if (_tmpRoomTypeSubtitle == null) {
        statement.bindNull(12)
      } else {
        statement.bindString(12, _tmpRoomTypeSubtitle)
      }
      val _tmpRoomTypeDescription: String? = entity.roomTypeDescription
      if (_tmpRoomTypeDescription == null) {
        statement.bindNull(13)
      } else {
        statement.bindString(13, _tmpRoomTypeDescription)
      }
      statement.bindString(14, __dateConverter.fromStoredDate(entity.updateTime))
      statement.bindString(15, entity.pmsReference)
      statement.bindLong(16, entity.numberOfAdults.toLong())
      statement.bindLong(17, entity.numberOfChildren.toLong())
      val _tmpRoomImage: String? = entity.roomImage
      if (_tmpRoomImage == null) {
        statement.bindNull(18)
      } else {
        statement.bindString(18, _tmpRoomImage)
      }
      val _tmp_1: Int = if (entity.demoMode) 1 else 0
      statement.bindLong(19, _tmp_1.toLong())
      val _tmpAssignedBedId: String? = entity.assignedBedId
      if (_tmpAssignedBedId == null) {
        statement.bindNull(20)
      } else {
        statement.bindString(20, _tmpAssignedBedId)
      }
      // Parameter 21 must stay last because the WHERE placeholder comes after all twenty SET
      // placeholders in c().
      statement.bindString(21, entity.reservationZuid)
    }
  }
  val __reservationKeyKeyStateConverter: ReservationKey.KeyStateConverter = ReservationKey.KeyStateConverter()

  // Created with the others, but no method uses it
  private val __preparedStmtOfReservationKeyDeleteQuery: d0_2 = object : d0_2(__db) {
    public override fun c(): String {
      val query = "DELETE FROM reservationkey WHERE reservationZuid = ?"
      return query
    }
  }

  /**
   * SQLite matches table names regardless of case, so this lowercase name addresses the same table
   * that the `SiteAliceApiDetails` adapter writes. With no WHERE clause, every row is removed.
   */
  val __preparedStmtOfSiteAliceApiDetailsDeleteAllQuery: d0_2 = object : d0_2(__db) {
    public override fun c(): String {
      val query = "DELETE FROM sitealiceapidetails"
      return query
    }
  }

  /**
   * This has no placeholders, so the statement needs no binding before deleteAnswers executes it.
   */
  val __preparedStmtOfAnswerDeleteAllQuery: d0_2 = object : d0_2(__db) {
    public override fun c(): String {
      val query = "DELETE FROM answer"
      return query
    }
  }

  val __guestReservationStateConverter: GuestReservation.GuestReservationStateConverter = GuestReservation.GuestReservationStateConverter()

  /**
   * One converter instance serves both the write adapters (fromStoredDate) and the readers
   * (toStoredDate). This keeps the stored text format identical across insert, full update and
   * updateGuestReservationState.
   */
  val __dateConverter: GuestReservation.DateConverter = GuestReservation.DateConverter()

  val __messageTypeConverter: Message.MessageTypeConverter = Message.MessageTypeConverter()

  val __authProviderConverter: AuthUser.AuthProviderConverter = AuthUser.AuthProviderConverter()

  /**
   * There are three placeholders: the new id and isSent in SET, then the old id in WHERE.
   * updateMessageIdAndSent binds them in exactly that order.
   */
  val __preparedStmtOfMessageIdUpdateQuery: d0_2 = object : d0_2(__db) {
    public override fun c(): String {
      val query = "UPDATE message SET id = ?, isSent = ? WHERE id = ?"
      return query
    }
  }

  /**
   * Only state and updateTime are set. All other reservation columns keep their stored values.
   */
  val __preparedStmtOfGuestReservationStateQuery: d0_2 = object : d0_2(__db) {
    public override fun c(): String {
      val query = "UPDATE guestreservation SET state = ?, updateTime = ? WHERE reservationZuid = ?"
      return query
    }
  }

  /**
   * The WHERE clause is on reservationZuid, not on id, so every key row of that reservation
   * receives the new state together.
   */
  val __preparedStmtOfReservationKeyStateQuery: d0_2 = object : d0_2(__db) {
    public override fun c(): String {
      val query = "UPDATE reservationkey SET keyState = ? WHERE reservationZuid = ?"
      return query
    }
  }

  /**
   * Passes all given reservations to the adapter in one call between __db.c() and __db.l(). If any
   * write throws, l() is skipped and j() still runs in finally. An empty vararg still goes through
   * the same __db calls.
   */
  public override fun upsertGuestReservations(vararg reservations: GuestReservation) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfGuestReservation.g(reservations)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Ids of 0 on the given amenities reach the table as NULL through the adapter's nullif; other
   * ids are written as given, replacing a conflicting row.
   */
  public override fun upsertHotelAmenity(vararg amenities: HotelAmenity) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfHotelAmenity.g(amenities)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Uses the OR IGNORE adapter, so a message that conflicts with a stored one is skipped and the
   * stored row is kept. To overwrite a message, use upsertMessage.
   */
  public override fun upsertMessages(vararg messages: Message) {
    __db.b()
    __db.c()
    try {
      __insertOrIgnoreAdapterOfMessage.g(messages)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Writes one message through the OR REPLACE adapter, so a conflicting stored row is replaced by
   * this one.
   */
  public override fun upsertMessage(message: Message) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfMessage.f(message)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Writes one MessageData row with OR REPLACE. The null optional ids become NULL columns, which
   * getMessageData reads back as null.
   */
  public override fun upsertMessageData(messageData: MessageData) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfMessageData.f(messageData)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Keys carrying id 0 are stored with NULL in the id column through nullif. Keys with a real id
   * replace any conflicting row.
   */
  public override fun upsertReservationKeys(vararg reservationKey: ReservationKey) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfReservationKey.g(reservationKey)
      __db.l()
    } finally {
      __db.j()
    }
  }

  public override fun upsertAnswers(vararg answers: Answer) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfAnswer.g(answers)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Each site is written with OR REPLACE, so a conflicting stored site is replaced, including its
   * nullable fields, which become NULL if null on the new object.
   */
  public override fun upsertHotelSites(vararg sites: HotelSite) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfHotelSite.g(sites)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Unlike the vararg upserts, this drives the adapter by hand over an ArrayList. An empty list
   * inserts nothing but still obtains the statement and makes the same __db calls.
   */
  public override fun upsertSiteAppAssets(assets: ArrayList<SiteAppAsset>) {
    __db.b()
    __db.c()
    try {
      val adapter: e_2 = __insertAdapterOfSiteAppAsset
      // One statement serves every asset. e() rebinds all four positions before each
      // executeInsert, using bindNull for a missing url or timeStamp, so no value from the
      // previous asset carries into the next one.
      val _stmt: SupportSQLiteStatement = adapter.a()
      try {
        for (asset in assets) {
          adapter.e(_stmt, asset)
          _stmt.executeInsert()
        }
      } finally {
        // The statement is handed back through d in this inner finally, so that happens even when
        // an insert throws, before the outer finally reaches __db.j().
        adapter.d(_stmt)
      }
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Writes each settings row with OR REPLACE. deleteSiteAliceApiDetails is the way to clear all of
   * them.
   */
  public override fun upsertSiteAliceApiDetails(vararg apiDetails: SiteAliceApiDetails) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfSiteAliceApiDetails.g(apiDetails)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * The row is matched by identifier alone; see the delete adapter. If no row matches, nothing is
   * removed and no error is raised.
   */
  public override fun deleteAuthUser(user: AuthUser) {
    __db.b()
    __db.c()
    try {
      __deleteAdapterOfAuthUser.f(user)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * An UPDATE that matches no identifier changes nothing and adds no row. insertAuthUser is the
   * path that creates users.
   */
  public override fun updateAuthUser(user: AuthUser) {
    __db.b()
    __db.c()
    try {
      __updateAdapterOfAuthUser.f(user)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * Matches on reservationZuid and rewrites all twenty columns from the passed object. To change
   * only the state and timestamp, use updateGuestReservationState.
   */
  public override fun updateGuestReservation(guestReservation: GuestReservation) {
    __db.b()
    __db.c()
    try {
      __updateAdapterOfGuestReservation.f(guestReservation)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * The statement is obtained before the inner block and passed back to its owner in the outer
   * finally. This happens whether the delete succeeds, the delete throws, or __db.j() throws. On
   * an empty table, zero rows are affected and the same calls still run.
   */
  public override fun deleteSiteAliceApiDetails() {
    __db.b()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfSiteAliceApiDetailsDeleteAllQuery.a()
    try {
      __db.c()
      try {
        _stmt.executeUpdateDelete()
        __db.l()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfSiteAliceApiDetailsDeleteAllQuery.d(_stmt)
    }
  }

  /**
   * Same structure as deleteSiteAliceApiDetails. It clears every answer, after which getAnswers
   * returns an empty list.
   */
  public override fun deleteAnswers() {
    __db.b()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfAnswerDeleteAllQuery.a()
    try {
      __db.c()
      try {
        _stmt.executeUpdateDelete()
        __db.l()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfAnswerDeleteAllQuery.d(_stmt)
    }
  }

  /**
   * Returns every user flagged firstSignedInUser = 1. The list is presized to the cursor's row
   * count and is empty, not null, when no user matches.
   */
  public override fun getQuickAuthenticationUsers(): ArrayList<AuthUser> {
    val _sql: String = "SELECT * FROM authuser WHERE firstSignedInUser = 1"
    // The count passed here equals the number of ? placeholders in the SQL: 0 for these unfiltered
    // queries, 1 for the single-argument lookups, and _inputSize in fetchReservationKeys.
    val _statement: z_2 = z_2.e(0, _sql)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfIdentifier: Int = a_2.b(_cursor, "identifier")
      val _cursorIndexOfId: Int = a_2.b(_cursor, "id")
      val _cursorIndexOfEmail: Int = a_2.b(_cursor, "email")
      val _cursorIndexOfFirstSignedInUser: Int = a_2.b(_cursor, "firstSignedInUser")
      val _cursorIndexOfSignedIn: Int = a_2.b(_cursor, "signedIn")
      val _cursorIndexOfSiteZuid: Int = a_2.b(_cursor, "siteZuid")
      val _cursorIndexOfReservationZuid: Int = a_2.b(_cursor, "reservationZuid")
      val _cursorIndexOfReservationShared: Int = a_2.b(_cursor, "reservationShared")
      val _cursorIndexOfAuthProvider: Int = a_2.b(_cursor, "authProvider")
      val _result: ArrayList<AuthUser> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpIdentifier: String = _cursor.getString(_cursorIndexOfIdentifier)
        val _tmpId: String = _cursor.getString(_cursorIndexOfId)
        val _tmpEmail: String = _cursor.getString(_cursorIndexOfEmail)
        // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
        // This mirrors the 1/0 the adapters write.
        val _tmpFirstSignedInUser: Boolean = _cursor.getInt(_cursorIndexOfFirstSignedInUser) != 0
        val _tmpSignedIn: Boolean = _cursor.getInt(_cursorIndexOfSignedIn) != 0
        val _tmpSiteZuid: String = _cursor.getString(_cursorIndexOfSiteZuid)
        val _tmpReservationZuid: String = _cursor.getString(_cursorIndexOfReservationZuid)
        val _tmpReservationShared: Boolean = _cursor.getInt(_cursorIndexOfReservationShared) != 0
        val _tmp: Int = _cursor.getInt(_cursorIndexOfAuthProvider)
        // Indexes AuthProvider.entries with the stored ordinal. A stored value outside the enum's
        // range throws IndexOutOfBoundsException rather than falling back to a default.
        val _tmpAuthProvider: AuthProvider = AuthProvider.entries[_tmp]
        _result.add(AuthUser(_tmpIdentifier,_tmpId,_tmpEmail,_tmpFirstSignedInUser,_tmpSignedIn,_tmpSiteZuid,_tmpReservationZuid,_tmpReservationShared,_tmpAuthProvider))
      }
      return _result
    } finally {
      // The cursor is closed before the statement is released. Both run whether the method returns
      // normally or the loop throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Uses moveToFirst, so at most one row is turned into an AuthUser. If no row has that
   * identifier, the method returns null.
   */
  public override fun getAuthUserByIdentifier(identifier: String): AuthUser? {
    val _sql: String = "SELECT * FROM authuser WHERE identifier = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, identifier)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfIdentifier: Int = a_2.b(_cursor, "identifier")
      val _cursorIndexOfId: Int = a_2.b(_cursor, "id")
      val _cursorIndexOfEmail: Int = a_2.b(_cursor, "email")
      val _cursorIndexOfFirstSignedInUser: Int = a_2.b(_cursor, "firstSignedInUser")
      val _cursorIndexOfSignedIn: Int = a_2.b(_cursor, "signedIn")
      val _cursorIndexOfSiteZuid: Int = a_2.b(_cursor, "siteZuid")
      val _cursorIndexOfReservationZuid: Int = a_2.b(_cursor, "reservationZuid")
      val _cursorIndexOfReservationShared: Int = a_2.b(_cursor, "reservationShared")
      val _cursorIndexOfAuthProvider: Int = a_2.b(_cursor, "authProvider")
      val _result: AuthUser?
      if (_cursor.moveToFirst()) {
        val _tmpIdentifier: String = _cursor.getString(_cursorIndexOfIdentifier)
        val _tmpId: String = _cursor.getString(_cursorIndexOfId)
        val _tmpEmail: String = _cursor.getString(_cursorIndexOfEmail)
        val _tmpFirstSignedInUser: Boolean = _cursor.getInt(_cursorIndexOfFirstSignedInUser) != 0
        val _tmpSignedIn: Boolean = _cursor.getInt(_cursorIndexOfSignedIn) != 0
        val _tmpSiteZuid: String = _cursor.getString(_cursorIndexOfSiteZuid)
        val _tmpReservationZuid: String = _cursor.getString(_cursorIndexOfReservationZuid)
        val _tmpReservationShared: Boolean = _cursor.getInt(_cursorIndexOfReservationShared) != 0
        val _tmp: Int = _cursor.getInt(_cursorIndexOfAuthProvider)
        val _tmpAuthProvider: AuthProvider = AuthProvider.entries[_tmp]
        _result = AuthUser(_tmpIdentifier,_tmpId,_tmpEmail,_tmpFirstSignedInUser,_tmpSignedIn,_tmpSiteZuid,_tmpReservationZuid,_tmpReservationShared,_tmpAuthProvider)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Several rows could carry signedIn = 1. The query has no ORDER BY, so the user returned is
   * whichever row the cursor yields first.
   */
  public override fun getSignedInAuthUser(): AuthUser? {
    val _sql: String = "SELECT * FROM authuser WHERE signedIn = 1"
    val _statement: z_2 = z_2.e(0, _sql)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfIdentifier: Int = a_2.b(_cursor, "identifier")
      val _cursorIndexOfId: Int = a_2.b(_cursor, "id")
      val _cursorIndexOfEmail: Int = a_2.b(_cursor, "email")
      val _cursorIndexOfFirstSignedInUser: Int = a_2.b(_cursor, "firstSignedInUser")
      val _cursorIndexOfSignedIn: Int = a_2.b(_cursor, "signedIn")
      val _cursorIndexOfSiteZuid: Int = a_2.b(_cursor, "siteZuid")
      val _cursorIndexOfReservationZuid: Int = a_2.b(_cursor, "reservationZuid")
      val _cursorIndexOfReservationShared: Int = a_2.b(_cursor, "reservationShared")
      val _cursorIndexOfAuthProvider: Int = a_2.b(_cursor, "authProvider")
      val _result: AuthUser?
      if (_cursor.moveToFirst()) {
        val _tmpIdentifier: String = _cursor.getString(_cursorIndexOfIdentifier)
        val _tmpId: String = _cursor.getString(_cursorIndexOfId)
        val _tmpEmail: String = _cursor.getString(_cursorIndexOfEmail)
        val _tmpFirstSignedInUser: Boolean = _cursor.getInt(_cursorIndexOfFirstSignedInUser) != 0
        val _tmpSignedIn: Boolean = _cursor.getInt(_cursorIndexOfSignedIn) != 0
        val _tmpSiteZuid: String = _cursor.getString(_cursorIndexOfSiteZuid)
        val _tmpReservationZuid: String = _cursor.getString(_cursorIndexOfReservationZuid)
        val _tmpReservationShared: Boolean = _cursor.getInt(_cursorIndexOfReservationShared) != 0
        val _tmp: Int = _cursor.getInt(_cursorIndexOfAuthProvider)
        val _tmpAuthProvider: AuthProvider = AuthProvider.entries[_tmp]
        _result = AuthUser(_tmpIdentifier,_tmpId,_tmpEmail,_tmpFirstSignedInUser,_tmpSignedIn,_tmpSiteZuid,_tmpReservationZuid,_tmpReservationShared,_tmpAuthProvider)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Goes through the OR REPLACE adapter, so inserting a user that conflicts with a stored one
   * overwrites it instead of failing.
   */
  public override fun insertAuthUser(user: AuthUser) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfAuthUser.f(user)
      __db.l()
    } finally {
      __db.j()
    }
  }

  /**
   * A one-shot read on the calling thread. It returns the first matching reservation, or null when
   * none matches.
   */
  public override fun findGuestReservation(reservationZuid: String): GuestReservation? {
    val _sql: String = "SELECT * FROM guestreservation WHERE reservationZuid = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, reservationZuid)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfReservationZuid: Int = a_2.b(_cursor, "reservationZuid")
      val _cursorIndexOfGuestFullName: Int = a_2.b(_cursor, "guestFullName")
      val _cursorIndexOfState: Int = a_2.b(_cursor, "state")
      val _cursorIndexOfSiteName: Int = a_2.b(_cursor, "siteName")
      val _cursorIndexOfSiteZoneId: Int = a_2.b(_cursor, "siteZoneId")
      val _cursorIndexOfSiteImage: Int = a_2.b(_cursor, "siteImage")
      val _cursorIndexOfAssignedRoomId: Int = a_2.b(_cursor, "assignedRoomId")
      val _cursorIndexOfCheckInTime: Int = a_2.b(_cursor, "checkInTime")
      val _cursorIndexOfCheckOutTime: Int = a_2.b(_cursor, "checkOutTime")
      val _cursorIndexOfSiteDescription: Int = a_2.b(_cursor, "siteDescription")
      val _cursorIndexOfRoomTypeTitle: Int = a_2.b(_cursor, "roomTypeTitle")
      val _cursorIndexOfRoomTypeSubtitle: Int = a_2.b(_cursor, "roomTypeSubtitle")
      val _cursorIndexOfRoomTypeDescription: Int = a_2.b(_cursor, "roomTypeDescription")
      val _cursorIndexOfUpdateTime: Int = a_2.b(_cursor, "updateTime")
      val _cursorIndexOfPmsReference: Int = a_2.b(_cursor, "pmsReference")
      val _cursorIndexOfNumberOfAdults: Int = a_2.b(_cursor, "numberOfAdults")
      val _cursorIndexOfNumberOfChildren: Int = a_2.b(_cursor, "numberOfChildren")
      val _cursorIndexOfRoomImage: Int = a_2.b(_cursor, "roomImage")
      val _cursorIndexOfDemoMode: Int = a_2.b(_cursor, "demoMode")
      val _cursorIndexOfAssignedBedId: Int = a_2.b(_cursor, "assignedBedId")
      val _result: GuestReservation?
      if (_cursor.moveToFirst()) {
        val _tmpReservationZuid: String = _cursor.getString(_cursorIndexOfReservationZuid)
        val _tmpGuestFullName: String = _cursor.getString(_cursorIndexOfGuestFullName)
        val _tmp: Int = _cursor.getInt(_cursorIndexOfState)
        // ReservationState.values() is indexed with the stored ordinal. An out-of-range number
        // throws ArrayIndexOutOfBoundsException.
        val _tmpState: GuestReservation.ReservationState = GuestReservation.ReservationState.values()[_tmp]
        val _tmpSiteName: String = _cursor.getString(_cursorIndexOfSiteName)
        val _tmpSiteZoneId: String = _cursor.getString(_cursorIndexOfSiteZoneId)
        val _tmpSiteImage: String? = if (_cursor.isNull(_cursorIndexOfSiteImage)) null else _cursor.getString(_cursorIndexOfSiteImage)
        val _tmpAssignedRoomId: String? = if (_cursor.isNull(_cursorIndexOfAssignedRoomId)) null else _cursor.getString(_cursorIndexOfAssignedRoomId)
        // The stored text is turned back into a Date with toStoredDate, the counterpart of
        // fromStoredDate used in the writers.
        val _tmpCheckInTime: Date = __dateConverter.toStoredDate(_cursor.getString(_cursorIndexOfCheckInTime))
        val _tmpCheckOutTime: Date = __dateConverter.toStoredDate(_cursor.getString(_cursorIndexOfCheckOutTime))
        val _tmpSiteDescription: String? = if (_cursor.isNull(_cursorIndexOfSiteDescription)) null else _cursor.getString(_cursorIndexOfSiteDescription)
        val _tmpRoomTypeTitle: String? = if (_cursor.isNull(_cursorIndexOfRoomTypeTitle)) null else _cursor.getString(_cursorIndexOfRoomTypeTitle)
        val _tmpRoomTypeSubtitle: String?
        if (_cursor.isNull(_cursorIndexOfRoomTypeSubtitle)) {
          _tmpRoomTypeSubtitle = null
        } else {
          _tmpRoomTypeSubtitle = _cursor.getString(_cursorIndexOfRoomTypeSubtitle)
        }
        val _tmpRoomTypeDescription: String?
        if (_cursor.isNull(_cursorIndexOfRoomTypeDescription)) {
          _tmpRoomTypeDescription = null
        } else {
          _tmpRoomTypeDescription = _cursor.getString(_cursorIndexOfRoomTypeDescription)
        }
        val _tmpUpdateTime: Date = __dateConverter.toStoredDate(_cursor.getString(_cursorIndexOfUpdateTime))
        val _tmpPmsReference: String = _cursor.getString(_cursorIndexOfPmsReference)
        val _tmpNumberOfAdults: Int = _cursor.getInt(_cursorIndexOfNumberOfAdults)
        val _tmpNumberOfChildren: Int = _cursor.getInt(_cursorIndexOfNumberOfChildren)
        val _tmpRoomImage: String?
        if (_cursor.isNull(_cursorIndexOfRoomImage)) {
          _tmpRoomImage = null
        } else {
          _tmpRoomImage = _cursor.getString(_cursorIndexOfRoomImage)
        }
        val _tmpDemoMode: Boolean = _cursor.getInt(_cursorIndexOfDemoMode) != 0
        // Same null test as the other optional columns, written with the condition inverted: a
        // non-null column is read, and otherwise the value is null.
        val _tmpAssignedBedId: String? = if (!_cursor.isNull(_cursorIndexOfAssignedBedId)) _cursor.getString(_cursorIndexOfAssignedBedId) else null
        _result = GuestReservation(_tmpReservationZuid,_tmpGuestFullName,_tmpState,_tmpSiteName,_tmpSiteZoneId,_tmpSiteImage,_tmpAssignedRoomId,_tmpCheckInTime,_tmpCheckOutTime,_tmpSiteDescription,_tmpRoomTypeTitle,_tmpRoomTypeSubtitle,_tmpRoomTypeDescription,_tmpUpdateTime,_tmpPmsReference,_tmpNumberOfAdults,_tmpNumberOfChildren,_tmpRoomImage,_tmpDemoMode,_tmpAssignedBedId)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Builds the same SQL as findGuestReservation, but does not read it here. The bound statement
   * goes to GuestReservationCallable inside the LiveData, and this method does not release it.
   */
  public override fun getGuestReservation(reservationZuid: String): LiveData<*> {
    val _sql: String = "SELECT * FROM guestreservation WHERE reservationZuid = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, reservationZuid)
    return __db.e.b(arrayOf("guestreservation"), false, GuestReservationCallable(this, _statement))
  }

  /**
   * Same query as getGuestReservation. The difference is the arguments to __db.e.b: two table
   * names, ReservationKey and guestreservation, and true instead of false, with
   * GuestReservationWithKeysCallable as the reader.
   */
  public override fun observeGuestReservationWithKeys(reservationZuid: String): LiveData<*> {
    val _sql: String = "SELECT * FROM guestreservation WHERE reservationZuid = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, reservationZuid)
    return __db.e.b(arrayOf("ReservationKey", "guestreservation"), true, GuestReservationWithKeysCallable(this, _statement))
  }

  /**
   * Although named like the observers, this reads the cursor immediately and returns a plain list.
   * An empty list means the reservation has no amenities stored.
   */
  public override fun observeHotelAmenity(reservationZuid: String): ArrayList<HotelAmenity> {
    val _sql: String = "SELECT * FROM hotelamenity WHERE reservationZuid = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, reservationZuid)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfName: Int = a_2.b(_cursor, "name")
      val _cursorIndexOfIcon: Int = a_2.b(_cursor, "icon")
      val _cursorIndexOfReservationZuid: Int = a_2.b(_cursor, "reservationZuid")
      val _cursorIndexOfId: Int = a_2.b(_cursor, "id")
      val _result: ArrayList<HotelAmenity> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpName: String = _cursor.getString(_cursorIndexOfName)
        val _tmpIcon: String? = if (_cursor.isNull(_cursorIndexOfIcon)) null else _cursor.getString(_cursorIndexOfIcon)
        val _tmpReservationZuid: String = _cursor.getString(_cursorIndexOfReservationZuid)
        val _item = HotelAmenity(_tmpName,_tmpIcon,_tmpReservationZuid)
        // The HotelAmenity constructor takes only name, icon and reservationZuid, so id is
        // assigned afterwards from its own column.
        _item.id = _cursor.getInt(_cursorIndexOfId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Filters on name alone, so amenities with that name are returned for every reservation, not
   * just one.
   */
  public override fun getHotelAmenitiesByName(name: String): ArrayList<HotelAmenity> {
    val _sql: String = "SELECT * from hotelamenity WHERE name = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, name)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfName: Int = a_2.b(_cursor, "name")
      val _cursorIndexOfIcon: Int = a_2.b(_cursor, "icon")
      val _cursorIndexOfReservationZuid: Int = a_2.b(_cursor, "reservationZuid")
      val _cursorIndexOfId: Int = a_2.b(_cursor, "id")
      val _result: ArrayList<HotelAmenity> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpName: String = _cursor.getString(_cursorIndexOfName)
        val _tmpIcon: String? = if (_cursor.isNull(_cursorIndexOfIcon)) null else _cursor.getString(_cursorIndexOfIcon)
        val _tmpReservationZuid: String = _cursor.getString(_cursorIndexOfReservationZuid)
        val _item = HotelAmenity(_tmpName,_tmpIcon,_tmpReservationZuid)
        _item.id = _cursor.getInt(_cursorIndexOfId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every stored site with no filter. An empty table gives an empty list.
   */
  public override fun getHotelSites(): ArrayList<HotelSite> {
    val _sql: String = "SELECT * FROM hotelsite"
    val _statement: z_2 = z_2.e(0, _sql)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfSiteZuid: Int = a_2.b(_cursor, "siteZuid")
      val _cursorIndexOfName: Int = a_2.b(_cursor, "name")
      val _cursorIndexOfPhone: Int = a_2.b(_cursor, "phone")
      val _cursorIndexOfGeo: Int = a_2.b(_cursor, "geo")
      val _cursorIndexOfTermsOfUseHotel: Int = a_2.b(_cursor, "termsOfUseHotel")
      val _cursorIndexOfDataPolicy: Int = a_2.b(_cursor, "dataPolicy")
      val _cursorIndexOfBookingUrl: Int = a_2.b(_cursor, "bookingUrl")
      val _cursorIndexOfSiteLocation: Int = a_2.b(_cursor, "siteLocation")
      val _result: ArrayList<HotelSite> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpSiteZuid: String = _cursor.getString(_cursorIndexOfSiteZuid)
        val _tmpName: String = _cursor.getString(_cursorIndexOfName)
        val _tmpPhone: String? = if (_cursor.isNull(_cursorIndexOfPhone)) null else _cursor.getString(_cursorIndexOfPhone)
        val _tmpGeo: String? = if (_cursor.isNull(_cursorIndexOfGeo)) null else _cursor.getString(_cursorIndexOfGeo)
        val _tmpTermsOfUseHotel: String? = if (_cursor.isNull(_cursorIndexOfTermsOfUseHotel)) null else _cursor.getString(_cursorIndexOfTermsOfUseHotel)
        val _tmpDataPolicy: String? = if (_cursor.isNull(_cursorIndexOfDataPolicy)) null else _cursor.getString(_cursorIndexOfDataPolicy)
        val _tmpBookingUrl: String? = if (_cursor.isNull(_cursorIndexOfBookingUrl)) null else _cursor.getString(_cursorIndexOfBookingUrl)
        val _tmpSiteLocation: String? = if (_cursor.isNull(_cursorIndexOfSiteLocation)) null else _cursor.getString(_cursorIndexOfSiteLocation)
        _result.add(HotelSite(_tmpSiteZuid,_tmpName,_tmpPhone,_tmpGeo,_tmpTermsOfUseHotel,_tmpDataPolicy,_tmpBookingUrl,_tmpSiteLocation))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns all answers. A NULL answerValue becomes null in the entity.
   */
  public override fun getAnswers(): ArrayList<Answer> {
    val _sql: String = "SELECT * FROM answer"
    val _statement: z_2 = z_2.e(0, _sql)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfName: Int = a_2.b(_cursor, "name")
      val _cursorIndexOfAnswerValue: Int = a_2.b(_cursor, "answerValue")
      val _result: ArrayList<Answer> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpName: String = _cursor.getString(_cursorIndexOfName)
        val _tmpAnswerValue: String? = if (_cursor.isNull(_cursorIndexOfAnswerValue)) null else _cursor.getString(_cursorIndexOfAnswerValue)
        _result.add(Answer(_tmpName,_tmpAnswerValue))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every settings row. Optional username and password come back as null when stored as
   * NULL.
   */
  public override fun getSiteAliceApiDetails(): ArrayList<SiteAliceApiDetails> {
    val _sql: String = "SELECT * FROM sitealiceapidetails"
    val _statement: z_2 = z_2.e(0, _sql)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfHotelId: Int = a_2.b(_cursor, "hotelId")
      val _cursorIndexOfEnabled: Int = a_2.b(_cursor, "enabled")
      val _cursorIndexOfChatServiceName: Int = a_2.b(_cursor, "chatServiceName")
      val _cursorIndexOfEnvironment: Int = a_2.b(_cursor, "environment")
      val _cursorIndexOfPrivateKey: Int = a_2.b(_cursor, "privateKey")
      val _cursorIndexOfUsername: Int = a_2.b(_cursor, "username")
      val _cursorIndexOfPassword: Int = a_2.b(_cursor, "password")
      val _result: ArrayList<SiteAliceApiDetails> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpHotelId: String = _cursor.getString(_cursorIndexOfHotelId)
        val _tmpEnabled: Boolean = _cursor.getInt(_cursorIndexOfEnabled) != 0
        val _tmpChatServiceName: String = _cursor.getString(_cursorIndexOfChatServiceName)
        val _tmpEnvironment: String = _cursor.getString(_cursorIndexOfEnvironment)
        val _tmpPrivateKey: String = _cursor.getString(_cursorIndexOfPrivateKey)
        val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
        val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
        _result.add(SiteAliceApiDetails(_tmpHotelId,_tmpEnabled,_tmpChatServiceName,_tmpEnvironment,_tmpPrivateKey,_tmpUsername,_tmpPassword))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getSiteAppAssets(): ArrayList<SiteAppAsset> {
    val _sql: String = "SELECT * FROM siteappasset"
    val _statement: z_2 = z_2.e(0, _sql)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfName: Int = a_2.b(_cursor, "name")
      val _cursorIndexOfUrl: Int = a_2.b(_cursor, "url")
      val _cursorIndexOfSiteZuid: Int = a_2.b(_cursor, "siteZuid")
      val _cursorIndexOfTimeStamp: Int = a_2.b(_cursor, "timeStamp")
      val _result: ArrayList<SiteAppAsset> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpName: String = _cursor.getString(_cursorIndexOfName)
        val _tmpUrl: String? = if (_cursor.isNull(_cursorIndexOfUrl)) null else _cursor.getString(_cursorIndexOfUrl)
        val _tmpSiteZuid: String = _cursor.getString(_cursorIndexOfSiteZuid)
        // timeStamp starts as null and is read only when the column is not NULL. This keeps a
        // stored NULL as null instead of passing it through getLong.
        var _tmpTimeStamp: Long? = null
        if (!_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
        }
        _result.add(SiteAppAsset(_tmpName,_tmpUrl,_tmpSiteZuid,_tmpTimeStamp))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The statement is bound here and handed to MessagesCallable. The LiveData is built over the
   * message table with false as the flag, like getGuestReservation.
   */
  public override fun observeMessagesFlow(reservationZuid: String): LiveData<*> {
    val _sql: String = "SELECT * FROM message WHERE reservationZuid = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, reservationZuid)
    return __db.e.b(arrayOf("message"), false, MessagesCallable(this, _statement))
  }

  /**
   * Reads only the first matching row. It returns null when the reservation has no MessageData,
   * and each nullable id column is checked with isNull before getInt.
   */
  public override fun getMessageData(reservationZuid: String): MessageData? {
    val _sql: String = "SELECT * FROM messagedata WHERE reservationZuid = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, reservationZuid)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfReservationZuid: Int = a_2.b(_cursor, "reservationZuid")
      val _cursorIndexOfReservationUuid: Int = a_2.b(_cursor, "reservationUuid")
      val _cursorIndexOfTicketId: Int = a_2.b(_cursor, "ticketId")
      val _cursorIndexOfFacilityId: Int = a_2.b(_cursor, "facilityId")
      val _cursorIndexOfHotelId: Int = a_2.b(_cursor, "hotelId")
      val _cursorIndexOfServiceId: Int = a_2.b(_cursor, "serviceId")
      val _result: MessageData?
      if (_cursor.moveToFirst()) {
        val _tmpReservationZuid: String = _cursor.getString(_cursorIndexOfReservationZuid)
        val _tmpReservationUuid: String = _cursor.getString(_cursorIndexOfReservationUuid)
        val _tmpTicketId: Int? = if (_cursor.isNull(_cursorIndexOfTicketId)) null else _cursor.getInt(_cursorIndexOfTicketId)
        val _tmpFacilityId: Int? = if (_cursor.isNull(_cursorIndexOfFacilityId)) null else _cursor.getInt(_cursorIndexOfFacilityId)
        val _tmpHotelId: Int = _cursor.getInt(_cursorIndexOfHotelId)
        val _tmpServiceId: Int? = if (!_cursor.isNull(_cursorIndexOfServiceId)) _cursor.getInt(_cursorIndexOfServiceId) else null
        _result = MessageData(_tmpReservationZuid,_tmpReservationUuid,_tmpTicketId,_tmpFacilityId,_tmpHotelId,_tmpServiceId)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The LiveData counterpart of getMessageData. The bound statement is handed to
   * MessageDataCallable rather than read here.
   */
  public override fun observeMessageDataFlow(reservationZuid: String): LiveData<*> {
    val _sql: String = "SELECT * FROM messagedata WHERE reservationZuid = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, reservationZuid)
    return __db.e.b(arrayOf("messagedata"), false, MessageDataCallable(this, _statement))
  }

  /**
   * Returns only the first key row for the reservation, or null if it has none.
   * fetchReservationKeys is the method that collects every matching key.
   */
  public override fun getReservationKey(reservationZuid: String): ReservationKey? {
    val _sql: String = "SELECT * FROM reservationkey WHERE reservationZuid = ?"
    val _statement: z_2 = z_2.e(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, reservationZuid)
    __db.b()
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = a_2.b(_cursor, "id")
      val _cursorIndexOfReservationZuid: Int = a_2.b(_cursor, "reservationZuid")
      val _cursorIndexOfKeyState: Int = a_2.b(_cursor, "keyState")
      val _result: ReservationKey?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpReservationZuid: String
        _tmpReservationZuid = _cursor.getString(_cursorIndexOfReservationZuid)
        val _tmpKeyState: ReservationKey.KeyState
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfKeyState)
        _tmpKeyState = ReservationKey.KeyState.values()[_tmp]
        _result = ReservationKey(_tmpId,_tmpReservationZuid,_tmpKeyState)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Fills the HashSet values of map in place with ReservationKey rows whose reservationZuid equals
   * the entry's key, and returns nothing. An empty map returns at once without touching the
   * database.
   */
  fun fetchReservationKeys(map: ArrayMap<String, HashSet<ReservationKey>>) {
    val keySet: Set<String> = map.keys
    if (keySet.isEmpty()) {
      return
    }
    // Large maps are fetched recursively in chunks of 999 keys
    if (map.size > 999) {
      // Every chunk passed here has at most 999 entries, so the recursive call takes the
      // single-query path and the recursion is one level deep.
      val fetchBlock: (ArrayMap<String, HashSet<ReservationKey>>) -> Unit = { fetchReservationKeys(it) }
      // Worked example: 2,100 entries give two full chunks of 999, sent inside the loop, and a
      // final 102 sent by the check after it. Clearing and reusing the chunk works because it
      // holds the same HashSet objects as map, so rows added during each recursive call land in
      // the caller's sets.
      val chunk = ArrayMap<String, HashSet<ReservationKey>>(999)
      val mapSize: Int = map.size
      var index = 0
      var chunkSize = 0
      while (index < mapSize) {
        chunk.put(map.keyAt(index), map.valueAt(index))
        index++
        if (++chunkSize == 999) {
          fetchBlock(chunk)
          chunk.clear()
          chunkSize = 0
        }
      }
      if (chunkSize > 0) {
        fetchBlock(chunk)
      }
      return
    }
    // The column order id, reservationZuid, keyState is relied on further down, where rows are
    // read by the fixed positions 0, 1 and 2.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`reservationZuid`,`keyState` FROM `ReservationKey` WHERE `reservationZuid` IN (")
    val _inputSize: Int = keySet.size
    // Each placeholder is followed by a comma except the last, so 3 keys yield "IN (?,?,?)". After
    // the closing parenthesis, the placeholder count equals _inputSize.
    for (i in 0 until _inputSize) {
      _stringBuilder.append("?")
      if (i < _inputSize - 1) {
        _stringBuilder.append(",")
      }
    }
    val _statement: z_2 = z_2.e(_inputSize, _stringBuilder.append(")").toString())
    var _argIndex: Int = 1
    // Keys are bound in keySet iteration order. Each result row is matched back through its own
    // reservationZuid value, so the binding order does not affect which set a row joins.
    for (key in keySet) {
      _statement.bindString(_argIndex, key)
      _argIndex++
    }
    val _cursor: Cursor = b_2.a(__db, _statement, false)
    try {
      val _itemKeyIndex: Int = a_2.a(_cursor, "reservationZuid")
      // When the index comes back -1, the method returns without adding anything to the map; the
      // finally still closes the cursor.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        // A row whose reservationZuid is not a key of map gives null here and is skipped.
        val _tmpRelation: HashSet<ReservationKey>? = map[_cursor.getString(_itemKeyIndex)]
        if (_tmpRelation != null) {
          val _tmpId: Int = _cursor.getInt(0)
          val _tmpReservationZuid: String = _cursor.getString(1)
          val _tmp: Int = _cursor.getInt(2)
          // The stored ordinal indexes KeyState.values(), as in getReservationKey, so an
          // out-of-range value throws.
          val _tmpKeyState: ReservationKey.KeyState = ReservationKey.KeyState.values()[_tmp]
          _tmpRelation.add(ReservationKey(_tmpId,_tmpReservationZuid,_tmpKeyState))
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Changes only state and updateTime on the row with this reservationZuid. If no row matches,
   * zero rows change and no error is raised.
   */
  override fun updateGuestReservationState(
    reservationZuid: String,
    state: GuestReservation.ReservationState,
    updateTime: Date
  ) {
    __db.b()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfGuestReservationStateQuery.a()
    var _argIndex: Int = 1
    // Stored as the ordinal, matching the full-row writers, so readers decode it with the same
    // values() lookup.
    val _tmp: Int = state.ordinal
    _stmt.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 2
    // Formatted with the same __dateConverter as the full-row writes, so findGuestReservation can
    // read it back with toStoredDate.
    _stmt.bindString(_argIndex, __dateConverter.fromStoredDate(updateTime))
    _argIndex = 3
    _stmt.bindString(_argIndex, reservationZuid)
    try {
      __db.c()
      try {
        _stmt.executeUpdateDelete()
        __db.l()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfGuestReservationStateQuery.d(_stmt)
    }
  }

  /**
   * Sets keyState on every reservationkey row carrying this reservationZuid, not only the first
   * one that getReservationKey returns.
   */
  override fun updateKeyState(reservationZuid: String, keyState: ReservationKey.KeyState) {
    __db.b()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfReservationKeyStateQuery.a()
    var _argIndex: Int = 1
    val _tmp: Int = keyState.ordinal
    _stmt.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 2
    _stmt.bindString(_argIndex, reservationZuid)
    try {
      __db.c()
      try {
        _stmt.executeUpdateDelete()
        __db.l()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfReservationKeyStateQuery.d(_stmt)
    }
  }

  /**
   * Moves the message stored under oldId to newId and sets isSent in one statement. For example, a
   * row with id A becomes id B with isSent 1; if no row has oldId, nothing changes.
   */
  override fun updateMessageIdAndSent(oldId: String, newId: String, isSent: Boolean) {
    __db.b()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfMessageIdUpdateQuery.a()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, newId)
    _argIndex = 2
    // isSent is written as 1 or 0, the same encoding the Message adapters use.
    val _tmp: Int = if (isSent) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 3
    _stmt.bindString(_argIndex, oldId)
    try {
      __db.c()
      try {
        _stmt.executeUpdateDelete()
        __db.l()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfMessageIdUpdateQuery.d(_stmt)
    }
  }
}
