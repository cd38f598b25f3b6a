/*
 * Callback contract for an in-app messaging module, covering activity lifecycle, app open and
 * background, event tracking, push payloads, data clearing, logout and database migration.
 * InAppManager creates one implementation by reflection and forwards its calls here.
 */
package app.inapp2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import model.ConnectQueue
import model.DailyRecommendation
import model.EnrichedEvent
import sdk.SdkInstance
import storage.DbAdapter

interface InAppHandler {
    fun onActivityStarted(currentActivity: Activity)

    fun onActivityPaused(activity: Activity)

    fun trackEvent(context: Context, sdkInstance: SdkInstance, event: EnrichedEvent)

    fun clearData(context: Context, sdkInstance: SdkInstance)

    fun onSdkInitialised(context: Context, sdkInstance: SdkInstance)

    fun onActivityStopped(activity: Activity)

    fun onAppBackground(context: Context, sdkInstance: SdkInstance)

    fun handlePushPayload(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle)

    fun onActivityResumed(currentActivity: Activity)

    /**
     * Turns one queued entry into a campaign object; the manager returns null instead when no
     * handler is loaded.
     */
    fun buildInAppCampaign(inAppV2Meta: ConnectQueue): DailyRecommendation

    fun initialiseModule(context: Context)

    fun onActivityCreated(currentActivity: Activity)

    fun onActivityDestroyed(currentActivity: Activity)

    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    /**
     * Gets the unencrypted and encrypted SDK instances and database adapters side by side.
     */
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    )

    fun onLogout(context: Context, sdkInstance: SdkInstance)
}
