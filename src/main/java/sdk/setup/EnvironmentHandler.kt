/*
 * Detects whether the configured SDK environment differs in effect from the one saved by the
 * previous run, and if so wipes module and cached data. `setupEnvironment` is the entry point: it
 * reads the saved environment, overwrites it with the current one, and then asks
 * `hasEnvironmentSwitched` whether the two resolve to different environments for this build type.
 * Only on a real switch does it run each module cleaner and then `clearCachedData` on the shared
 * local storage. Any failure is logged and swallowed, so initialisation continues afterwards.
 */
package sdk.setup

import analytics.AnalyticsModuleCleaner
import android.content.Context
import cards.CardModuleCleaner
import com.moengage.core.internal.push.PushManager
import com.moengage.core.model.environment.MoEngageEnvironment
import core.StorageProvider
import geo.GeoModuleCleaner
import inapp.InAppModuleCleaner
import app.inapp2.InAppManager
import model.SdkInstance
import notifications.NotificationModuleCleaner
import utils.InAppUtils

class EnvironmentHandler {

    private val logTag = "Core_EnvironmentHandler"

    /**
     * Resets local storage beyond the module cleaners: it clears the stored records, zeroes both
     * the config-sync and last-clear timestamps, and turns data sync off. It is called only from
     * `setupEnvironment`, after every module cleaner has run.
     */
    private fun clearCachedData(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            logTag + " clearCachedData() : "
        }
        val localStorage =
            StorageProvider.getLocalStorage(context, sdkInstance)
        localStorage.clearAttributes()
        localStorage.clearCampaigns()
        localStorage.clearEvents()
        localStorage.clearPushTokens()
        localStorage.clearNotifications()
        localStorage.setLastConfigSync(0L)
        localStorage.clearRemoteConfig()
        localStorage.setDataSyncEnabled(false)
        localStorage.clearPreferences()
        localStorage.setLastClearTime(0L)
    }

    /**
     * Pure function. It returns false when both values are equal or are a DEFAULT/resolved pair
     * for this build type; otherwise it returns true. For example, saved DEFAULT and current LIVE
     * gives false on a release build but true on a debug build. LIVE against TEST is always a
     * switch.
     */
    fun hasEnvironmentSwitched(
        savedEnvironment: MoEngageEnvironment,
        currentEnvironment: MoEngageEnvironment,
        isDebugBuild: Boolean
    ): Boolean {
        var z = true
        // Moving between DEFAULT and the environment DEFAULT resolves to for this build type is not a switch.
        if (savedEnvironment == currentEnvironment ||
            (savedEnvironment == MoEngageEnvironment.DEFAULT && currentEnvironment == MoEngageEnvironment.LIVE && !isDebugBuild) ||
            (savedEnvironment == MoEngageEnvironment.LIVE && currentEnvironment == MoEngageEnvironment.DEFAULT && !isDebugBuild) ||
            (savedEnvironment == MoEngageEnvironment.DEFAULT && currentEnvironment == MoEngageEnvironment.TEST && isDebugBuild) ||
            (savedEnvironment == MoEngageEnvironment.TEST && currentEnvironment == MoEngageEnvironment.DEFAULT && isDebugBuild)
        ) {
            z = false
        }
        return z
    }

    fun setupEnvironment(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                logTag + " setupEnvironment() : Current Environment: " + sdkInstance.sdkConfig.environmentConfig.environment
            }
            val localStorage =
                StorageProvider.getLocalStorage(context, sdkInstance)
            // Null means no environment has been stored yet, as on a first run.
            val savedEnvironment = localStorage.getSavedEnvironment()
            sdkInstance.logger.log {
                logTag + " setupEnvironment() : Saved Environment: " + savedEnvironment
            }
            // The current environment is written before the comparison and before any clearing.
            // The next run therefore compares against it, even if clearing below throws part-way.
            localStorage.setSavedEnvironment(sdkInstance.sdkConfig.environmentConfig.environment)
            if (savedEnvironment == null) {
                sdkInstance.logger.log {
                    logTag + " setupEnvironment() : No environment saved, will not switch"
                }
                return
            }
            if (!hasEnvironmentSwitched(
                    savedEnvironment,
                    sdkInstance.sdkConfig.environmentConfig.environment,
                    InAppUtils.isDebugBuild(context)
                )
            ) {
                sdkInstance.logger.log {
                    logTag + " setupEnvironment() : environment has not switched."
                }
                return
            }
            sdkInstance.logger.log {
                logTag + " setupEnvironment() : Environment switched, clearing data."
            }
            // The module cleaners run before `clearCachedData`, so the shared local storage is
            // reset last.
            InAppModuleCleaner.clearModuleData(context, sdkInstance)
            CardModuleCleaner.clearModuleData(context, sdkInstance)
            InAppManager.clearInAppData(context, sdkInstance)
            GeoModuleCleaner.clearModuleData(context, sdkInstance)
            PushManager.a(context, sdkInstance)
            AnalyticsModuleCleaner.clearModuleData(context, sdkInstance)
            NotificationModuleCleaner.clearModuleData(context, sdkInstance)
            clearCachedData(context, sdkInstance)
            sdkInstance.logger.log {
                logTag + " setupEnvironment() : data cleared."
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                logTag + " setupEnvironment() : "
            }
        }
    }
}
