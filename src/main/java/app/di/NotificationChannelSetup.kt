/*
 * Registers one high-importance notification channel with Android's NotificationManager as a side
 * effect of resolving NotificationChannelStore, then returns a newly constructed store. The
 * channel name and description come from ResourceHelper.getReplacedString, which is given a
 * literal backslash-n and a real newline as its last two arguments.
 */
package app.di

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.Firebase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resources.ResourceHelper
import storage.NotificationChannelStore

class NotificationChannelSetup : Function2<Scope, ParametersHolder, NotificationChannelStore> {
	override fun invoke(scope: Scope, params: ParametersHolder): NotificationChannelStore {
		// Context must be bound in the scope; NotificationChannel and createNotificationChannel
		// exist from API level 26.
		val context: Context = scope.get()
		NotificationChannelStore().also {
			// Creating a channel whose ID already exists does not raise its importance or reset
			// the user's settings, so changing those needs a new ID.
			val channelId = "DORTANEX_ACTION_NOTIFICATION_CHANNEL"
			val name = ResourceHelper.getReplacedString(
				Firebase, "notification_channel_name", "getString(...)", "\\n", "\n"
			)
			val descriptionText =
				ResourceHelper.getReplacedString(
					Firebase, "notification_channel_description", "getString(...)", "\\n", "\n"
				)
			val importance = NotificationManager.IMPORTANCE_HIGH
			val channel = NotificationChannel(channelId, name, importance).apply {
				description = descriptionText
				setShowBadge(true)
				lockscreenVisibility = Notification.VISIBILITY_PUBLIC
			}
			// Register the channel with the system
			val notificationManager: NotificationManager =
				context.getSystemService(NotificationManager::class.java)
			notificationManager.createNotificationChannel(channel)
			// This return exits invoke itself, so the store is handed out only after the channel
			// is registered; if registration throws, no store is returned.
			return it
		}
	}
	
	companion object {
		val instance = NotificationChannelSetup()
	}
}
