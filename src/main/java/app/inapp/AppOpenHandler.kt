package app.inapp

import android.content.Context
import com.moengage.inapp.internal.model.enums.InAppType
import inapp.display.InAppModule
import sdk.SdkInstance
import utils.CurrentTimeProvider
import storage.CampaignMapper
import storage.HtmlAssetDeleter

/**
 * Handles app open flows for in-app module, including clearing
 * cached HTML assets once the cache has expired
 */
internal class AppOpenHandler(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {

    private val tag = "InApp_8.3.1_AppOpenHandler"

    private val repository = InAppModule.getRepository(context, sdkInstance)

    /**
     * Handles app open event
     */
    fun onAppOpen() {
        try {
            sdkInstance.logger.log { "$tag onAppOpen() : Processing app open" }

            val currentTime = CurrentTimeProvider.currentTime()

            // Manage cache expiry
            if (isCacheExpired(currentTime)) {
                // Assets are deleted before the new clear time is stored, so a failed deletion
                // keeps the old time and is retried on the next app open.
                clearHtmlAssetsCache()
                repository.storeHtmlAssetsClearTime(currentTime)
            }

            // These share the try block with cache clearing, so a failure there skips both
            // controller calls.
            InAppModule.getController(sdkInstance).onAppOpen(context)
            InAppModule.getController(sdkInstance).refreshOnAppOpen(context)

        } catch (e: Throwable) {
            // Catches Throwable, so Errors from this flow are logged, not propagated.
            sdkInstance.logger.logThrowable(1, e) { "$tag onAppOpen() : " }
        }
    }

    private fun clearHtmlAssetsCache() {
        sdkInstance.logger.log { "$tag clearHtmlAssetsCache() : clearing html assets" }
        val list = CampaignMapper().toCampaigns(repository.getAllCampaigns())
        val htmlInAppsCampaigns = list.filter { it.campaignMeta().inAppType() == com.moengage.inapp.internal.model.enums.InAppType.HTML }
        val htmlCampaignIds = htmlInAppsCampaigns.map { it.campaignMeta().campaignId() }.toSet()
        val deleter = HtmlAssetDeleter(context, sdkInstance)
        deleter.deleteHtmlAssets(htmlCampaignIds)
    }

    private fun isCacheExpired(currentTime: Long): Boolean {
        // Strict comparison: with a stored clear time of 1000, expiry starts only once the current
        // time exceeds 901000.
        return repository.getHtmlAssetsClearTime() + 15 * 60 * 1000L < currentTime
    }
}
