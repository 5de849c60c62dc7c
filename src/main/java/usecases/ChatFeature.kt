/*
 * Declares a body-less chat feature that only keeps its five collaborators; the graph test gets
 * one while the chat flag is on and null once it is off.
 */
package usecases

import app.api.ChatService
import app.device.LocalPreferences
import app.repository.AuthorisationRepository
import datasource.ChatDataSource
import messaging.ChatRepository

class ChatFeature(
    private val dataSource: ChatDataSource,
    private val chatService: ChatService,
    private val chatRepository: ChatRepository,
    private val localPreferences: LocalPreferences,
    private val authorisationRepository: AuthorisationRepository,
)
