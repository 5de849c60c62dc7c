/*
 * Merges five service and repository interfaces into one checkout use-case type that adds no
 * members.
 */
package usecases

import booking.BookingRepository
import device.DeviceService
import services.BookingService
import services.HandlerService
import services.SecondaryService

interface CheckoutUseCase : BookingService, DeviceService, HandlerService, SecondaryService, BookingRepository
