/*
 * Singleton front for the optional in-app module. On first use it tries to create the handler
 * implementation by reflection and keeps it in a private field. Every public method forwards to
 * that handler, and does nothing or returns null when loading failed. Only push payloads and event
 * tracking are further gated on the SDK configuration enabling both the in-app module and the app.
 */
package app.inapp2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.moengage.inapp.internal.InAppHandlerImpl
import logger.Logger2
import model.ConnectQueue
import model.DailyRecommendation
import model.EnrichedEvent
import model.SdkInstance
import storage.DbAdapter

object InAppManager {
    /**
     * Null until loadInAppHandler succeeds; it stays null for the object's lifetime if the class
     * cannot be created.
     */
    private var handler: InAppHandler? = null

    /**
     * Runs once, when the object is first accessed, so the handler is set before any forwarding
     * call.
     */
    init {
        loadInAppHandler()
    }

    private fun isInAppEnabled(sdkInstance: SdkInstance): Boolean {
        // All three must hold; for example, a loaded handler with the in-app module switched off
        // still gives false.
        return handler != null && sdkInstance.config().moduleStatus().isInAppEnabled() && sdkInstance.config().isAppEnabled()
    }

    private fun loadInAppHandler() {
        // Any Throwable, such as a missing class or a failed cast, is caught so that a build
        // without the module still starts.
        try {
            handler = InAppHandlerImpl::class.java.newInstance() as InAppHandler
        } catch (e: Throwable) {
            Logger2.log(message = MissingModuleMessage)
        }
    }

    fun clearInAppData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    fun getInAppCampaign(inAppV2Meta: ConnectQueue): DailyRecommendation? {
        // Returns null rather than throwing when no handler is loaded.
        return if (handler != null) {
            handler?.buildInAppCampaign(inAppV2Meta)
        } else {
            null
        }
    }

    fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    fun onActivityDestroyedHook(activity: Activity){
        handler?.onActivityStopped(activity)
    }

    fun onActivityStoppedHook(activity: Activity){
        handler?.onActivityPaused(activity)
    }

    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        handler?.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }

    fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogout(context, sdkInstance)
    }

    fun onSdkDisabled(context: Context, sdkInstance: SdkInstance) {
        handler?.onSdkInitialised(context, sdkInstance)
    }

    fun onActivityPausedHook(activity: Activity) {
       handler?.onActivityPaused(activity)
    }

    fun onActivityCreatedHook(activity: Activity) {
        handler?.onActivityResumed(activity)
    }

    fun onAppBackgroundHook(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppBackground(context,sdkInstance)
    }

    fun onActivityDestroyedHook2(activity: Activity) {
        handler?.onActivityDestroyed(activity)
    }

    fun onActivityStartedHook(activity: Activity) {
        handler?.onActivityStarted(activity)
    }

    fun handlePushPayloadHook(context: Context, pushPayload: Bundle, sdkInstance: SdkInstance) {
        if(isInAppEnabled(sdkInstance)){
            handler?.handlePushPayload(context = context,sdkInstance = sdkInstance,pushPayload = pushPayload)
        }
    }

    fun trackInAppAction(context: Context, action: EnrichedEvent, sdkInstance: SdkInstance) {
        if(isInAppEnabled(sdkInstance)) {
            handler?.trackEvent(context, sdkInstance, action)
        }
    }
}
