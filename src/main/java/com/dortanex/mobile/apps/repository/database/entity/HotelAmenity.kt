package com.dortanex.mobile.apps.repository.database.entity

/** id 0 means not stored yet: the store gives the amenity a new id. */
data class HotelAmenity(
    val name: String,
    val icon: String?,
    val reservationZuid: String,
) {
    var id: Int = 0
}
