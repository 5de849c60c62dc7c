/*
 * Wraps a KabaApi so it can serve as both an UnlockHandler and a KeyHandler: each overridden
 * member forwards its arguments straight to that api and returns its result unchanged. The
 * companion keeps one handler per keystore id in a concurrent map. getInstance reuses the cached
 * handler while its api configuration still matches the keystore's six Kaba fields. Otherwise it
 * drops that handler, builds a fresh KabaConfiguration and KabaApi, initializes the api, then
 * caches and returns the new handler.
 */
package com.dortanex.sdk.keystore.kaba

import android.content.Context
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.keystore.KeyHandler
import com.dortanex.sdk.keystore.LocalKey
import com.dortanex.sdk.keystore.UnlockHandler
import com.dortanex.zdk.Door
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal class KabaKeyHandler(
    val kaba: KabaApi
) : UnlockHandler, KeyHandler {

    /**
     * Read through on every access, so the list reflects the api's current state rather than a
     * snapshot.
     */
    override val keys: List<LocalKey> get() = kaba.keys

    override fun isRegistered(): Boolean = kaba.isRegistered()

    override fun register(context: Context, keystore: Key.Store, listener: KeyHandler.OnRegisterListener) {
        kaba.register(context, keystore, listener)
    }

    override fun scan(
        device: Device.Data?,
        key: Key.Data?,
        listener: com.dortanex.zdk.Key.OnScanListener
    ) {
        kaba.scan(device, key, listener)
    }

    override fun stopScan(device: Device.Data?, key: Key.Data?) {
        kaba.stopScan(device, key)
    }

    override fun stopUnlock(device: Device.Data?, key: Key.Data) {
        kaba.stopUnlock(device, key)
    }

    override fun synchronize(context: Context, listener: KeyHandler.OnSynchronizeListener) {
        kaba.synchronize(context, listener)
    }

    override fun unlock(
        device: Device.Data,
        key: Key.Data,
        door: Door,
        listener: com.dortanex.zdk.Key.OnUnlockListener
    ) {
        kaba.unlock(device, key, door, listener)
    }

    override fun unlock(
        device: Device.Data,
        key: Key.Data,
        listener: com.dortanex.zdk.Key.OnUnlockListener
    ) {
        kaba.unlock(device, key, listener)
    }

    override fun unregister(
        context: Context,
        listener: KeyHandler.OnUnregisterListener
    ) {
        kaba.unregister(context, listener)
    }
    companion object {

        // One handler per keystore id
        private val instantiatedkeyHandlers: ConcurrentMap<Long, KabaKeyHandler> =  ConcurrentHashMap()

        /**
         * Only drops the map entry: removing an id that is not cached does nothing, and the
         * removed handler's api is not stopped or unregistered here.
         */
        private fun deleteKeyHandler(keystoreId:Long){
            try {
                instantiatedkeyHandlers.remove(keystoreId)
            } catch (e: NumberFormatException) {
            }
        }

        /**
         * Compares each saved field with its keystore counterpart by equality, and one difference
         * is enough; e.g. the same wallet id with a new password returns true and forces a
         * rebuild.
         */
        private fun isKeystoreConfigurationDataModified(savedConfiguration : KabaConfiguration, keystore: Key.Store) : Boolean{
            if ( savedConfiguration.walletId != keystore.kabaWalletId || savedConfiguration.registrationDeviceId != keystore.registrationDeviceId
                || savedConfiguration.registrationCode != keystore.registrationCode || savedConfiguration.serverUrl != keystore.registrationUrl
                || savedConfiguration.user != keystore.kabaWalletUser || savedConfiguration.password != keystore.kabaWalletPassword) return true
            return false
        }

        /**
         * Synchronized so the lookup, comparison and replacement happen as one step, and two
         * callers for the same keystore id cannot each build their own api.
         */
        @Synchronized
        fun getInstance(context: Context, keystore: Key.Store): KabaKeyHandler {
            instantiatedkeyHandlers[keystore.id]?.let{
                if(!isKeystoreConfigurationDataModified(it.kaba.configuration, keystore)){
                    return it
                }else deleteKeyHandler(keystore.id)
            }

            keystore.let {
                val configuration = KabaConfiguration(
                    walletId = it.kabaWalletId,
                    registrationDeviceId = it.registrationDeviceId,
                    registrationCode = it.registrationCode,
                    serverUrl = it.registrationUrl,
                    user = it.kabaWalletUser,
                    password = it.kabaWalletPassword,
                )
                val kabaApi = KabaApi(context, configuration)

                // Initialized before caching, so if this throws nothing is stored and the next
                // call tries again.
                kabaApi.ensureInstanceIsInitialized(context)

                val newKabaKeyHandler = KabaKeyHandler(kabaApi)

                // Overwrites any entry left for this id, so the map holds the newest handler.
                instantiatedkeyHandlers[it.id] = newKabaKeyHandler

                return newKabaKeyHandler
            }
        }

    }
}
