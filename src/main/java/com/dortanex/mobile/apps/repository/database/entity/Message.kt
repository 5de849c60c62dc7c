package com.dortanex.mobile.apps.repository.database.entity

data class Message(
    val id: String,
    val reservationZuid: String,
    val messageType: MessageType,
    val text: String,
    val dateCreated: String,
    val isSent: Boolean,
) {
    /** Who wrote the message. Stored by ordinal: the order of the constants is the stored format. */
    enum class MessageType {
        GUEST,
        HOTEL,
    }

    /** messageType is stored as its ordinal. */
    class MessageTypeConverter
}
