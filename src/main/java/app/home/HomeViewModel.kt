/*
 * A view model holding the session repository, sync manager and local preferences, with no members
 * of its own.
 */
package app.home

import androidx.lifecycle.ViewModel
import app.device.LocalPreferences
import app.session.SessionRepository
import app.sync.SyncManager

class HomeViewModel(
    private val sessionRepository: SessionRepository,
    private val syncManager: SyncManager,
    private val localPreferences: LocalPreferences,
) : ViewModel()
