/*
 * Declares a body-less folio use case that keeps the payment, check-in, guest, room, signature,
 * key, task and reservation sources it receives, plus two settings passed in at construction.
 * Implementing eight interfaces lets the dependency graph hand this one class out under each of
 * them.
 */
package usecases

import app.device.LocalPreferences
import app.repository.TermsRepository
import billing.FolioRepository
import booking.RoomRepository
import datasource.CheckinDataSource
import datasource.CheckinSession
import datasource.GuestDataSource
import datasource.KeyDataSource
import datasource.PaymentDataSource
import datasource.ReservationDataSource
import datasource.RoomDataSource
import datasource.SignatureDataSource
import datasource.SignatureRepository
import datasource.TaskDataSource
import folio.FolioService
import frontdesk.CurrencyRepository
import gateway.PaymentGateway
import gateway.PaymentRepository
import guest.GuestRepository2
import reservation.ReservationService

/**
 * The graph test resolves this class under each of the eight listed interfaces and gets a new
 * instance on every repeated request for the same type, so no state carries between those lookups.
 */
class FolioUseCase(
    private val paymentDataSource: PaymentDataSource,
    private val checkinSession: CheckinSession,
    private val guestDataSource: GuestDataSource,
    private val checkinDataSource: CheckinDataSource,
    private val roomDataSource: RoomDataSource,
    private val signatureRepository: SignatureRepository,
    private val signatureDataSource: SignatureDataSource,
    private val localPreferences: LocalPreferences,
    private val keyDataSource: KeyDataSource,
    private val taskDataSource: TaskDataSource,
    private val reservationDataSource: ReservationDataSource,
    private val termsRepository: TermsRepository,
    private val frontDeskVerification: Boolean,
    private val checkinBlockedHours: Int,
) : ReservationService, RoomRepository, CurrencyRepository, FolioService, GuestRepository2, PaymentRepository,
    PaymentGateway, FolioRepository
