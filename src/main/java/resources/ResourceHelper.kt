package resources

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

object ResourceHelper {
    /** The Remote Config string under [key] (checked non-null with [message]), with [old] replaced by [new]. */
    fun getReplacedString(firebase: Firebase, key: String, message: String, old: String, new: String): String =
        checkNotNull(firebase.remoteConfig.getString(key)) { message }.replace(old, new)
}
