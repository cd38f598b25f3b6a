/*
 * Creates an SDK instance under a lock and queues one background initialisation task. That task
 * migrates storage encryption, checks for an environment switch, applies SDK state and the app
 * identifier, loads and syncs remote configuration, and finally notifies the app.
 * `createSdkInstance` validates the app id and the instance through `InstanceValidator`
 * synchronously; everything else runs later through the instance's task handler. The steps run in
 * a fixed order, because later steps read what earlier ones wrote. Most helpers catch and log
 * their own Throwables at level 1, so one failing step does not stop the ones after it.
 */
package sdk.setup

import android.content.Context
import com.moengage.core.MoEngage
import com.moengage.core.internal.model.StorageEncryptionState
import com.moengage.core.model.IntegrationPartner
import com.moengage.core.model.SdkState
import com.moengage.core.model.environment.MoEngageEnvironment
import config.SyncAction
import core.InstanceValidator
import core.SdkStateHandler
import core.StorageProvider
import encryption.CryptoHelper
import encryption.StorageEncryptionManager
import encryption.StorageEncryptor
import globals.GlobalSettings
import globals.MainThreadHandler
import globals.PlatformInfoCache
import app.inapp2.InAppManager
import logging.ConfigChangeListener
import logging.ConfigListenerRegistry
import logging.Logger
import model.InstanceConfig
import model.SdkInstance
import registration.DeviceRegistrar
import remoteconfig.ConfigFactory
import remoteconfig.ConfigLoader
import tasks.SdkTask
import utils.InAppUtils

class InitialisationHandler {

    private val logTag = "Core_InitialisationHandler"

    /**
     * Held for the whole of `createSdkInstance`, so concurrent calls validate and create instances
     * one at a time.
     */
    private val lock: Any = Any()

    /**
     * TEST always gives true and LIVE always gives false. DEFAULT follows the build type, so a
     * DEFAULT release build gives false. The result feeds `resolveAppId` and is stored in
     * `InstanceConfig`.
     */
    private fun shouldUseDebugMode(context: Context, initConfig: InitConfig): Boolean =
        when (initConfig.environmentConfig.environment) {
            MoEngageEnvironment.TEST -> true
            MoEngageEnvironment.DEFAULT -> InAppUtils.isDebugBuild(context)
            MoEngageEnvironment.LIVE -> false
        }

    private fun loadConfigurationFromDisk(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                logTag + " loadConfigurationFromDisk() "
            }
            // Replaces the default config set in `createSdkInstance`. If loading throws, the
            // instance keeps that default.
            sdkInstance.remoteConfig = ConfigLoader().loadConfig(context, sdkInstance)
            if (sdkInstance.remoteConfig.syncConfig.isEnabled) {
                // The same listener is added to the logger and to the registry, and only when sync
                // is enabled in the loaded config.
                val listener = ConfigChangeListener(context, sdkInstance)
                sdkInstance.logger.addListener(listener)
                ConfigListenerRegistry.register(listener)
            }
            if (StorageProvider.getLocalStorage(context, sdkInstance).isSyncRequired()) {
                sdkInstance.sdkConfig.addSyncAction(SyncAction(5, true))
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                logTag + " loadConfigurationFromDisk() "
            }
        }
    }

    /**
     * Sets the initialised flag, registers the device and runs the in-app background hook on the
     * task thread. It then posts the listener call to the main thread.
     */
    private fun onSdkInitialised(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                logTag + " onSdkInitialised(): will notify listeners"
            }
            StorageProvider.getSdkStateStorage(sdkInstance).getSdkState()
                .setInitialised(true)
            val deviceRegistrar =
                StorageProvider.getDeviceRegistrar(
                    context,
                    sdkInstance
                )
            deviceRegistrar.register()
            InAppManager.onAppBackgroundHook(context, sdkInstance)
            // The posted block has its own try/catch because it runs after the outer try has
            // already returned, so the outer catch cannot see its failures.
            MainThreadHandler.getHandler().post {
                try {
                    Logger.print {
                        logTag + " onSdkInitialised() : Notifying initialisation listeners"
                    }
                    val listener =
                        PlatformInfoCache.getInitialisationListener(sdkInstance.instanceConfig.appId)
                    // If no listener is cached for this app id, nothing is notified.
                    listener?.onInitialised(
                        InAppUtils.buildInitialisationInfo(
                            sdkInstance
                        )
                    )
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) {
                        logTag + " onSdkInitialised() : "
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                logTag + " onSdkInitialised() : "
            }
        }
    }

    private fun onStorageEncryptionDisabled(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            logTag + " onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the encrypted data"
        }
        CryptoHelper.clearEncryptedData(context, sdkInstance)
    }

    private fun onStorageEncryptionEnabled(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            logTag + " onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data"
        }
        StorageEncryptor(context, sdkInstance).encryptStorage()
    }

    /**
     * Does nothing when the settings are not applicable. The default instance writes the primary
     * identifier and any other instance writes the secondary one.
     */
    private fun applyAppIdentifier(context: Context, sdkInstance: SdkInstance) {
        val dataSyncSettings = sdkInstance.sdkConfig.dataSyncConfig.dataSyncSettings
        if (!dataSyncSettings.isApplicable) {
            return
        }
        val identifier = if (sdkInstance.instanceConfig.isDefaultInstance) {
            dataSyncSettings.primaryIdentifier
        } else {
            dataSyncSettings.secondaryIdentifier
        }
        StorageProvider.getLocalStorage(context, sdkInstance)
            .setAppIdentifier(identifier)
    }

    /**
     * Compares the desired encryption with the saved state and migrates only on a mismatch. For
     * example, encryption enabled with saved NON_ENCRYPTED encrypts existing data; disabled with
     * saved ENCRYPTED clears the encrypted data. Any other combination migrates nothing but still
     * saves the desired state.
     */
    private fun setUpStorage(moEngage: MoEngage, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                logTag + " setUpStorage() :"
            }
            val applicationContext = moEngage.b().e().getApplicationContext()
            val appId = moEngage.b().d()
            val stateStore = StorageEncryptionManager.getStateStore()
            val savedState = stateStore.getState(applicationContext, appId)
            val shouldEncrypt =
                moEngage.b().f().storageConfig.encryptionConfig.isEncryptionEnabled()
            sdkInstance.logger.log {
                logTag + " setUpStorage() :  Storage encryption: saved storageEncryptionState : " + savedState + ", shouldEncryptStorage: " + shouldEncrypt
            }
            if (shouldEncrypt && savedState == StorageEncryptionState.NON_ENCRYPTED) {
                onStorageEncryptionEnabled(applicationContext, sdkInstance)
            } else if (!shouldEncrypt && savedState == StorageEncryptionState.ENCRYPTED) {
                onStorageEncryptionDisabled(applicationContext, sdkInstance)
            }
            // The new state is stored after migrating. If encrypting or clearing throws, it is not
            // stored, so the next run sees the old state and tries again.
            stateStore.saveState(
                applicationContext,
                appId,
                if (shouldEncrypt) StorageEncryptionState.ENCRYPTED else StorageEncryptionState.NON_ENCRYPTED
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                logTag + " setUpStorage() "
            }
        }
    }

    private fun syncRemoteConfigIfRequired(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                logTag + " syncRemoteConfigIfRequired(): will try to sync config if required"
            }
            // Uses the sync interval from the remote config loaded by `loadConfigurationFromDisk`,
            // so it must run after that step.
            StorageProvider.getRemoteStorage(sdkInstance)
                .syncConfigIfRequired(context, sdkInstance.remoteConfig.getSyncInterval())
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                logTag + " syncRemoteConfigIfRequired(): "
            }
        }
    }

    private fun updatePlatformInfoCache(context: Context, sdkInstance: SdkInstance) {
        try {
            // Errors in reading or caching platform info are logged and do not stop the steps that
            // follow.
            val platformInfo = InAppUtils.getPlatformInfo(context)
            PlatformInfoCache.updatePlatformInfo(platformInfo)
            sdkInstance.logger.log {
                logTag + " updatePlatformInfoCache(): Platform Info Cache Updated, Value: " + PlatformInfoCache.getValue()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                logTag + " updatePlatformInfoCache() : "
            }
        }
    }

    /**
     * Throws on a blank app id. Returns null when `InstanceValidator` rejects the instance, which
     * the log reports as the max instance count being reached. On success the instance is returned
     * right away, while its initialisation is only queued.
     */
    @Throws(IllegalStateException::class)
    fun createSdkInstance(
        moEngage: MoEngage,
        isDefaultInstance: Boolean,
        sdkState: SdkState? = null
    ): SdkInstance? {
        synchronized(lock) {
            val mOEngageBuilder = moEngage.b()
            val context = mOEngageBuilder.e().getApplicationContext()
            // This global flag follows the build type alone, unlike the per-instance `use` below,
            // which also depends on the environment.
            GlobalSettings.setDebugMode(InAppUtils.isDebugBuild(context))
            val appId = mOEngageBuilder.d()
            // `isBlank` rejects both the empty string and whitespace-only ids.
            if (appId.isBlank()) {
                throw IllegalStateException("App-Id is empty, SDK cannot be initialised.")
            }
            val use = shouldUseDebugMode(context, mOEngageBuilder.f())
            val resolvedAppId = InAppUtils.resolveAppId(appId, use)
            // The resolved id is written back into the config, so the config and `InstanceConfig`
            // carry the same app id.
            mOEngageBuilder.f().setAppId(resolvedAppId)
            val sdkInstance = SdkInstance(
                InstanceConfig(
                    resolvedAppId,
                    isDefaultInstance,
                    use
                ),
                mOEngageBuilder.f(),
                ConfigFactory.createDefault()
            )
            if (InstanceValidator.validate(sdkInstance)) {
                sdkInstance.taskHandler.addTask(
                    SdkTask(
                        "INITIALISATION", true
                    ) {
                        sdkInstance.logger.log(
                            3,
                            null
                        ) {
                            logTag + " initialiseSdk() : initialisation started"
                        }
                        // Storage is migrated first so every later step reads and writes storage
                        // in its final encryption state.
                        setUpStorage(
                            moEngage,
                            sdkInstance
                        )
                        EnvironmentHandler().setupEnvironment(context, sdkInstance)
                        // Runs after `setupEnvironment`, so any clearing done there happens before
                        // the identifier is written.
                        applyAppIdentifier(
                            context,
                            sdkInstance
                        )
                        // State handling is skipped when the caller passes no `sdkState`.
                        sdkState?.let {
                            SdkStateHandler(
                                sdkInstance
                            ).handleState(context, it)
                        }
                        // The initialised flag is set before config loading; `onSdkInitialised`
                        // sets it again at the end.
                        StorageProvider.getSdkStateStorage(
                            sdkInstance
                        ).getSdkState().setInitialised(true)
                        loadConfigurationFromDisk(
                            context,
                            sdkInstance
                        )
                        updatePlatformInfoCache(
                            context,
                            sdkInstance
                        )
                        syncRemoteConfigIfRequired(
                            context,
                            sdkInstance
                        )
                        // Runs last, so listeners are notified only after storage, config and
                        // platform info are prepared.
                        onSdkInitialised(
                            context,
                            sdkInstance
                        )
                        Unit
                    })
                // The completion action stores the push token unless the integration partner is
                // SEGMENT.
                sdkInstance.taskHandler.setCompletionAction {
                    if (mOEngageBuilder.f().integrationPartner != IntegrationPartner.SEGMENT) {
                        StorageProvider.getRemoteStorage(
                            sdkInstance
                        ).storePushToken(mOEngageBuilder.e())
                    }
                }
                DeviceRegistrar.register(mOEngageBuilder.e())
                // Failures while logging diagnostics are caught here, so they cannot stop the
                // instance from being returned.
                try {
                    sdkInstance.logger.log(
                        3,
                        null
                    ) {
                        logTag + " initialiseSdk() : SDK version : " + InAppUtils.getSdkVersion()
                    }
                    sdkInstance.logger.log(
                        3,
                        null
                    ) {
                        logTag + " initialiseSdk() : Config: " + sdkInstance.sdkConfig
                    }
                    sdkInstance.logger.log(
                        3,
                        null
                    ) {
                        logTag + " initialiseSdk(): Is SDK initialised on main thread: " + InAppUtils.isMainThread()
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) {
                        logTag + " initialiseSdk() : "
                    }
                }
                return sdkInstance
            }
            // Reached only when validation fails; no task was queued for this instance.
            Logger.print {
                logTag + " initialiseSdk() : Max instance count reached, rejecting instance. App-id: " + sdkInstance.instanceConfig.appId
            }
            return null
        }
    }
}
