/*
 * Builds a SQLite helper for the file reservation.db through the framework factory and hands it to
 * the x_2 superclass. The Schema callback creates every table in TABLES when the file is first
 * created. reservationDao is built over this same object, so all DAO calls go through this one
 * helper. The helper opens the file only when a database is first asked for, not when this class
 * is constructed.
 */
package app.reservation.data

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import q4.x_2

/** The local store's SQLite file, with one ReservationDao over it. */
class ReservationDatabase(context: Context) : x_2(
    FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name("reservation.db").callback(Schema).build()
    )
) {
    /**
     * Built once per ReservationDatabase from this instance, so the DAO and the database share one
     * helper.
     */
    val reservationDao: ReservationDao = ReservationDaoImpl(this)

    /**
     * The helper writes version 1 into the file's user_version. A new file gets onCreate, and a
     * file with a lower stored version would get onUpgrade instead.
     */
    private object Schema : SupportSQLiteOpenHelper.Callback(1) {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Runs the statements one at a time, in list order, because execSQL takes a single
            // statement. The first one that fails throws out of onCreate.
            TABLES.forEach(db::execSQL)
        }

        // Version 1 is the only version, so there is nothing to migrate.
        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * The tables declare no foreign keys: rows are linked only by the text reservationZuid and
     * siteZuid columns. Booleans and enums are kept in INTEGER columns, and GuestReservation's
     * dates in TEXT columns, which matches the entity converters.
     */
    private companion object {
        // Ids of HotelAmenity and ReservationKey are given by SQLite when an id of 0 is stored.
        val TABLES = listOf(
            "CREATE TABLE `AuthUser` (`identifier` TEXT NOT NULL PRIMARY KEY, `id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstSignedInUser` INTEGER NOT NULL, `signedIn` INTEGER NOT NULL, `siteZuid` TEXT NOT NULL, `reservationZuid` TEXT NOT NULL, `reservationShared` INTEGER NOT NULL, `authProvider` INTEGER NOT NULL)",
            "CREATE TABLE `GuestReservation` (`reservationZuid` TEXT NOT NULL PRIMARY KEY, `guestFullName` TEXT NOT NULL, `state` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `siteZoneId` TEXT NOT NULL, `siteImage` TEXT, `assignedRoomId` TEXT, `checkInTime` TEXT NOT NULL, `checkOutTime` TEXT NOT NULL, `siteDescription` TEXT, `roomTypeTitle` TEXT, `roomTypeSubtitle` TEXT, `roomTypeDescription` TEXT, `updateTime` TEXT NOT NULL, `pmsReference` TEXT NOT NULL, `numberOfAdults` INTEGER NOT NULL, `numberOfChildren` INTEGER NOT NULL, `roomImage` TEXT, `demoMode` INTEGER NOT NULL, `assignedBedId` TEXT)",
            "CREATE TABLE `GuestRegistration` (`resevationZuid` TEXT NOT NULL PRIMARY KEY, `progress` INTEGER NOT NULL, `siteName` TEXT NOT NULL)",
            "CREATE TABLE `HotelAmenity` (`name` TEXT NOT NULL, `icon` TEXT, `reservationZuid` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE `Message` (`id` TEXT NOT NULL PRIMARY KEY, `reservationZuid` TEXT NOT NULL, `messageType` INTEGER NOT NULL, `text` TEXT NOT NULL, `dateCreated` TEXT NOT NULL, `isSent` INTEGER NOT NULL)",
            "CREATE TABLE `MessageData` (`reservationZuid` TEXT NOT NULL PRIMARY KEY, `reservationUuid` TEXT NOT NULL, `ticketId` INTEGER, `facilityId` INTEGER, `hotelId` INTEGER NOT NULL, `serviceId` INTEGER)",
            "CREATE TABLE `ReservationKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reservationZuid` TEXT NOT NULL, `keyState` INTEGER NOT NULL)",
            "CREATE TABLE `Answer` (`name` TEXT NOT NULL PRIMARY KEY, `answerValue` TEXT)",
            "CREATE TABLE `HotelSite` (`siteZuid` TEXT NOT NULL PRIMARY KEY, `name` TEXT NOT NULL, `phone` TEXT, `geo` TEXT, `termsOfUseHotel` TEXT, `dataPolicy` TEXT, `bookingUrl` TEXT, `siteLocation` TEXT)",
            "CREATE TABLE `SiteAppAsset` (`name` TEXT NOT NULL, `url` TEXT, `siteZuid` TEXT NOT NULL, `timeStamp` INTEGER, PRIMARY KEY(`siteZuid`, `name`))",
            "CREATE TABLE `SiteAliceApiDetails` (`hotelId` TEXT NOT NULL PRIMARY KEY, `enabled` INTEGER NOT NULL, `chatServiceName` TEXT NOT NULL, `environment` TEXT NOT NULL, `privateKey` TEXT NOT NULL, `username` TEXT, `password` TEXT)",
        )
    }
}
