/*
 * Builds ChatFeature from the Koin scope only when the Boolean qualified "chat" is true, and
 * otherwise yields null, so consumers must handle the feature being absent.
 */
package app.di

import app.api.ChatService
import datasource.ChatDataSource
import messaging.ChatRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.repository.AuthorisationRepository
import app.device.LocalPreferences
import usecases.ChatFeature

class ChatFeatureFactoryDefinition : Function2<Scope, ParametersHolder, ChatFeature?> {
	override fun invoke(scope: Scope, params: ParametersHolder): ChatFeature? {
		val chatEnabled = scope.get<Boolean>(named("chat"))
		// When the flag is false, none of the five chat dependencies is requested, so they need
		// not be resolvable in that case.
		return if (chatEnabled) {
			ChatFeature(
				dataSource = scope.get<ChatDataSource>(),
				chatService = scope.get<ChatService>(),
				chatRepository = scope.get<ChatRepository>(),
				localPreferences = scope.get<LocalPreferences>(),
				authorisationRepository = scope.get<AuthorisationRepository>(),
			)
		} else {
			null
		}
	}
	
	companion object {
		val instance = ChatFeatureFactoryDefinition()
	}
}
