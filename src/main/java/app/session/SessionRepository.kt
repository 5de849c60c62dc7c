/*
 * Keeps the session's collaborators as private constructor fields: local preferences, the login,
 * auth and token services, the authorisation repository, the reservation DAO and the storage
 * manager. The class declares no members of its own.
 */
package app.session

import app.api.AuthService
import app.api.LoginService
import app.api.TokenService
import app.device.LocalPreferences
import app.repository.AuthorisationRepository
import app.reservation.data.ReservationDao
import app.storage.StorageManager

class SessionRepository(
    private val localPreferences: LocalPreferences,
    private val loginService: LoginService,
    private val authService: AuthService,
    private val tokenService: TokenService,
    private val authorisationRepository: AuthorisationRepository,
    private val reservationDao: ReservationDao,
    private val storageManager: StorageManager,
)
