package com.dortanex.mobile.apps.repository.database.entity

/** Compared by value: sets of keys hold each stored row once. id 0 gets a new id when stored. */
data class ReservationKey(
    val id: Int,
    val reservationZuid: String,
    val keyState: KeyState,
) {
    /** Stored by ordinal: the order of the constants is the stored format. */
    enum class KeyState {
        NOT_REGISTERED,
        REGISTERED,
        SYNCHRONIZED,
        UNREGISTERED,
    }

    /** keyState is stored as its ordinal. */
    class KeyStateConverter
}
