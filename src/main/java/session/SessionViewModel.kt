/*
 * A ViewModel whose only dependency is the SessionRepository.
 */
package session

import androidx.lifecycle.ViewModel
import app.session.SessionRepository

class SessionViewModel(private val sessionRepository: SessionRepository) : ViewModel()
