/*
 * Declares twelve empty classes. FiveDepViewModel takes KeyDataSource as a dependency.
 */
package datasource

class ChatDataSource

class CheckinDataSource

class CheckinSession

class GuestDataSource

class KeyDataSource

class NotificationService

class PaymentDataSource

class ReservationDataSource

class RoomDataSource

class SignatureDataSource

class SignatureRepository

class TaskDataSource
