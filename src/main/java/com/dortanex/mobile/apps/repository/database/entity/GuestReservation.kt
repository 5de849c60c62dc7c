package com.dortanex.mobile.apps.repository.database.entity

import java.util.Date

data class GuestReservation(
    val reservationZuid: String,
    val guestFullName: String,
    val state: ReservationState,
    val siteName: String,
    val siteZoneId: String,
    val siteImage: String?,
    val assignedRoomId: String?,
    val checkInTime: Date,
    val checkOutTime: Date,
    val siteDescription: String?,
    val roomTypeTitle: String?,
    val roomTypeSubtitle: String?,
    val roomTypeDescription: String?,
    val updateTime: Date,
    val pmsReference: String,
    val numberOfAdults: Int,
    val numberOfChildren: Int,
    val roomImage: String?,
    val demoMode: Boolean,
    val assignedBedId: String?,
) {
    /** Stored by ordinal: the order of the constants is the stored format. */
    enum class ReservationState {
        FOUND,
        REGISTERED,
        CHECKED_IN,
        CHECKED_OUT,
    }

    /** state is stored as its ordinal. */
    class GuestReservationStateConverter

    /** Dates are stored as their milliseconds since the epoch, in text. */
    class DateConverter {
        fun fromStoredDate(date: Date): String = date.time.toString()

        fun toStoredDate(value: String): Date = Date(value.toLong())
    }
}
