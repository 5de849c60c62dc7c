package com.dortanex.mobile.apps.repository.database.entity

/** A reservation with the keys stored for it. */
data class GuestReservationWithKeys(
    val reservation: GuestReservation,
    val keys: Set<ReservationKey>,
)
