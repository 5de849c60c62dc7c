/*
 * Declares three body-less use-case classes that only keep their constructor dependencies;
 * CheckoutUseCaseImpl and TermsUseCase also implement interfaces, so the dependency graph can hand
 * them out under those types.
 */
package usecase

import app.api.CheckoutApi
import app.repository.ConsentRepository
import app.repository.TermsRepository
import checkout.CheckoutService
import hotel.RoomStatusRepository
import usecases.CheckoutUseCase

class CheckoutUseCaseImpl(private val checkoutApi: CheckoutApi) : CheckoutUseCase, CheckoutService

class TermsUseCase(
    private val termsRepository: TermsRepository,
    private val consentRepository: ConsentRepository,
) : RoomStatusRepository

class TermsUseCaseImpl(
    private val termsRepository: TermsRepository,
    private val consentRepository: ConsentRepository,
)
