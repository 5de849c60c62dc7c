/*
 * Ids for one reservation, keyed by reservationZuid; hotelId is the only required Int.
 */
package com.dortanex.mobile.apps.repository.database.entity

data class MessageData(
    val reservationZuid: String,
    val reservationUuid: String,
    val ticketId: Int?,
    val facilityId: Int?,
    val hotelId: Int,
    val serviceId: Int?,
)
