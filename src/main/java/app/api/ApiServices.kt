/*
 * Declares the service classes as constructor-only types with no members of their own. All but
 * KeyService take the shared AppConfiguration, and most also take TokenService. The dependencies
 * form a chain: TokenService needs AppConfiguration and LocalPreferences, AuthService needs
 * TokenService, LoginService needs AuthService, and GuestService needs GuestProfileService,
 * RegistrationService and SignatureService. A container must therefore build TokenService first
 * and those three services before GuestService.
 */
package app.api

import app.core.AppConfiguration
import app.device.LocalPreferences

class TokenService(private val appConfiguration: AppConfiguration, private val localPreferences: LocalPreferences)

class AuthService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

class LoginService(private val appConfiguration: AppConfiguration, private val authService: AuthService)

class ReservationService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

class GuestService(
    private val appConfiguration: AppConfiguration,
    private val tokenService: TokenService,
    private val guestProfileService: GuestProfileService,
    private val registrationService: RegistrationService,
    private val signatureService: SignatureService,
    private val localPreferences: LocalPreferences,
)

class HotelService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

/**
 * KeyService is the only service here built without AppConfiguration; TokenService is its sole
 * dependency.
 */
class KeyService(private val tokenService: TokenService)

/**
 * DeviceService takes only the configuration and does not depend on TokenService.
 */
class DeviceService(private val appConfiguration: AppConfiguration)

class FolioService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

class SignatureService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

class RegistrationService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

class ChatService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

class GuestProfileService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

class PaymentService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)

class InvoiceService(private val appConfiguration: AppConfiguration, private val tokenService: TokenService)
