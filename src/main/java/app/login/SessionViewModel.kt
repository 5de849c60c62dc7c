/*
 * A view model combining the session repository, login service, authorisation repository and local
 * preferences; it declares no members beyond these constructor dependencies.
 */
package app.login

import androidx.lifecycle.ViewModel
import app.api.LoginService
import app.device.LocalPreferences
import app.repository.AuthorisationRepository
import app.session.SessionRepository

class SessionViewModel(
    private val sessionRepository: SessionRepository,
    private val loginService: LoginService,
    private val authorisationRepository: AuthorisationRepository,
    private val localPreferences: LocalPreferences,
) : ViewModel()
