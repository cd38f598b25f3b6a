/*
 * Fetches a member's post-launch configuration in one batched API call and writes the pieces into
 * preferences and other local stores. loadPostLaunchData hands the work to the network executor,
 * where runPostLaunchBatch reads the lazily cached member id and calls fetchPostLaunchBatch. That
 * method builds a keyed request map from fixed entries plus builder methods, two of which add
 * entries only when their experiment flag is set. On a successful response with data,
 * applyPostLaunchData saves each section, checking the same flags so it reads only sections that
 * were requested. If the call does not succeed, nothing is saved and stored values stay as they
 * were.
 */
package postlaunch

import app.di6.AppExecutors
import app.injection.repository.AdvertisementBannerRepo
import app.nudge.intrigued.ConnectCounter
import dorvania.DorvaNiaPromoBannerLocalStorage
import app.valueprop.NewMatchesPreference
import app.valueprop.NudgeConfig
import app.valueprop.NudgeState
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia
import com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingNudgeLayer
import com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingPropLayer
import com.zalvara.android.feature.main.postLaunchSetup.model.NotificationContextualLayer
import com.zalvara.android.feature.main.postLaunchSetup.model.OnBoardingConnectCampaignData
import com.zalvara.android.feature.main.postLaunchSetup.model.PostLaunchAppData
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.utils.DateUtil
import com.evvitix.helpers.arch.Status

class PostLaunchRepoImpl(
    private val preferenceHelper: IPreferenceHelper,
    private val batchApi: IBatchApi,
    private val executors: AppExecutors,
    private val connectsSentCountRepo: ConnectCounter,
    private val addIAddvertisementBannerRepo: AdvertisementBannerRepo,
    private val dorvaNiaPromoBannerLocalStorage: DorvaNiaPromoBannerLocalStorage,
    private val meetingSettingsRepo: MeetingSettingsRepo
) : PostLaunchRepo {

    private fun fetchPostLaunchBatch(
        memberLogin: String,
        inboxDefaultSortExperimentEnabled: Boolean,
        advertisementBannerExperiementEnable: Boolean
    ): Resource<Void> {
        // The request is one map of keys to batch items, and the keys are distinct, so the + joins
        // never overwrite an entry. With both flags false it holds six entries; with both true it
        // holds eight. The second map sends the local time zone under x-timezone-offset.
        val burrowDataResult = batchApi.fetchPostLaunchBatchApi(
            memberLogin,
            mapOf(
                "configData" to BatchRequests.PostLaunchAppConfigData(memberLogin),
                "nearMeCoachMarkData" to BatchRequests.NearMeCoachMark(memberLogin),
                "dorvaNiaPromoBannerData" to BatchRequests.DorvaNiaPromoBanner(
                    memberLogin
                )
            ) +
                buildInboxSortBatch(memberLogin, inboxDefaultSortExperimentEnabled) +
                buildMatchesOnBoardingBatch(memberLogin) +
                buildAdvertisementBannerBatch(
                    memberLogin,
                    advertisementBannerExperiementEnable
                ) +
                buildCountryBasedIpBatch(memberLogin),
            mapOf("x-timezone-offset" to DateUtil.getLocalTimeZone())
        )
        // Only a SUCCESS status with non-null data is applied; any other outcome skips every save.
        if (burrowDataResult.status == Status.SUCCESS) {
            burrowDataResult.data?.let {
                applyPostLaunchData(
                    it,
                    inboxDefaultSortExperimentEnabled,
                    advertisementBannerExperiementEnable
                )
            }
        }
        // runPostLaunchBatch does not use the returned Resource.
        return burrowDataResult.passWithoutData()
    }

    /**
     * Adds the advertisementBannerData key only when the banner experiment is on; the empty map
     * adds nothing when joined with +.
     */
    private fun buildAdvertisementBannerBatch(
        memberLogin: String,
        advertisementBannerExperiementEnable: Boolean
    ): Map<String, BatchRequests.AdvertismentBannerData> {
        return if (advertisementBannerExperiementEnable) {
            mapOf("advertisementBannerData" to BatchRequests.AdvertismentBannerData(memberLogin = memberLogin))
        } else {
            emptyMap()
        }
    }

    /**
     * This entry is always requested, so applyPostLaunchData reads countryBasedOnIpAddress without
     * checking a flag.
     */
    private fun buildCountryBasedIpBatch(memberLogin: String): Map<String, BatchRequests.GetCountryBasedIpAddress> {
        return mapOf("countryBasedOnIpAddress" to BatchRequests.GetCountryBasedIpAddress(memberLogin = memberLogin))
    }

    /**
     * Adds defaultInboxSort only when the inbox sort experiment is on; applyPostLaunchData checks
     * the same flag before reading that section.
     */
    private fun buildInboxSortBatch(
        memberLogin: String,
        inboxDefaultSortExperimentEnabled: Boolean
    ): Map<String, BatchRequests.DefaultInboxSortRequest> {
        return if (inboxDefaultSortExperimentEnabled) {
            mapOf("defaultInboxSort" to BatchRequests.DefaultInboxSortRequest(memberLogin))
        } else {
            emptyMap()
        }
    }

    /**
     * Both matches on-boarding items are always requested; the value type is the shared BatchItem
     * type because the map holds two different request classes.
     */
    private fun buildMatchesOnBoardingBatch(
        memberLogin: String,
    ): Map<String, IBatchApi.BatchItem> {
        return mapOf(
            "matchesOnBoardingPropLayer" to BatchRequests.MatchesOnBoardingPropLayerRequest(
                memberLogin
            ), "matchesOnBoardingNudgeLayer" to BatchRequests.MatchesOnBoardingNudgeRequest(
                memberLogin
            )
        )
    }


    private fun saveCometChatMedia(cometChatMedia: CometChatMedia?) {
        preferenceHelper.setCometChatMedia(cometChatMedia)
    }

    /**
     * Only the shouldShowContextualLayer flag is kept from the layer, stored as the
     * permission-shown preference.
     */
    private fun saveContextualLayerNotification(notificationContextualLayer: NotificationContextualLayer) {
        preferenceHelper.setNewContextualLayerNotificationPermissionShown(notificationContextualLayer.shouldShowContextualLayer)
    }

    /**
     * Each layer is saved on its own: a null layer skips its own write and leaves the other
     * layer's preference untouched.
     */
    private fun saveMatchesOnBoardingPreferences(
        matchesOnBoardingPropLayer: MatchesOnBoardingPropLayer?,
        matchesOnBoardingNudgeLayer: MatchesOnBoardingNudgeLayer?,
    ) {
        matchesOnBoardingPropLayer?.let {
            preferenceHelper.setMatchesOnBoardingLayerPreference(
                NewMatchesPreference(
                    it.layer_welcome,
                    it.prop_dr,
                    it.prop_my_matches,
                    it.prop_new_matches
                )
            )
        }
        matchesOnBoardingNudgeLayer?.let {
            preferenceHelper.setMatchesOnBoardingNudgePreference(
                NudgeState(
                    it.shouldShowNudge,
                    it.nudge_to_be_shown,
                    it.nudge_content
                )
            )
            // The connect counter is reset only when a nudge layer arrived and its
            // reset_connect_count is true; a missing nudge layer never resets it.
            if (it.reset_connect_count) connectsSentCountRepo.resetConnectCount()
        }
    }

    /**
     * Runs on the network executor thread; reading memberLogin.value here triggers the one-time
     * preference lookup.
     */
    private fun runPostLaunchBatch(
        inboxDefaultSortExperimentEnabled: Boolean,
        advertisementBannerExperiementEnable: Boolean
    ) {
        fetchPostLaunchBatch(
            memberLogin = memberLogin.value,
            inboxDefaultSortExperimentEnabled = inboxDefaultSortExperimentEnabled,
            advertisementBannerExperiementEnable = advertisementBannerExperiementEnable
        )
    }

    /**
     * The member id is read from preferences on first access and then cached for the life of this
     * instance, so later changes to the stored id are not seen here.
     */
    private val memberLogin = lazy { preferenceHelper.getMemberId() }

    private fun saveOnBoardingConnectCampaign(onBoardingConnectCampaign: OnBoardingConnectCampaignData) {
        preferenceHelper.setMinGapBetweenNudges(onBoardingConnectCampaign.minGap)

        preferenceHelper.setNudgeOnBoardingIntriguedEvent(onBoardingConnectCampaign.intrigueEligibleEvents)

        // minConnectToSkip is destructured by position, so its first, second and third components
        // must be the new, non-paying and paying user thresholds in that order.
        val (minConnectToSkipNewUser, minConnectToSkipNonPayingUser, minConnectToSkipPayingUser) = onBoardingConnectCampaign.minConnectToSkip
        // A missing nudge order list is stored as an empty list rather than null.
        preferenceHelper.setNudgeToBeShownDataPreference(
            NudgeConfig(
                minConnectToSkipNewUser = minConnectToSkipNewUser,
                minConnectToSkipNonPayingUser = minConnectToSkipNonPayingUser,
                minConnectToSkipPayingUser = minConnectToSkipPayingUser,
                nudgeOrder = onBoardingConnectCampaign.nudgeOrderList ?: emptyList()
            )
        )
        preferenceHelper.setMaxCountAllowedForNudge(onBoardingConnectCampaign.maxConnectsPerDay)
    }

    /**
     * Each section's data is null-checked separately, so a partial response still saves whichever
     * sections it contains.
     */
    private fun applyPostLaunchData(
        postLaunchAppData: PostLaunchAppData,
        inboxDefaultSortExperimentEnabled: Boolean,
        advertisementBannerExperiementEnable: Boolean
    ) {
        // The connect campaign is saved whenever configData has data, while the contextual layer,
        // chat media and album settings are each optional.
        postLaunchAppData.configData.data?.let { data ->
            saveOnBoardingConnectCampaign(data.onBoardingConnectCampaign)
            data.notificationContextualLayer?.let { saveContextualLayerNotification(it) }
            data.cometChatMedia?.let { saveCometChatMedia(it) }
            data.photoAlbumSettings?.let {
                preferenceHelper.setAlbumPremiumLimitedFeatureToastMessage(it.layerMessage)
                // The match is case-sensitive. Example: type premiumization with showPhotoAlbum
                // false stores true; any other type stores false whatever showPhotoAlbum is.
                if (it.gamificationType == "premiumization")
                    preferenceHelper.setAlbumPremiumisationLayer(!it.showPhotoAlbum)
                else
                    preferenceHelper.setAlbumPremiumisationLayer(false)

            }
        }
        postLaunchAppData.nearMeCoachMarkData.data?.let {
            preferenceHelper.saveNearMeCoachMark(it.nearMeCoachMark)
        }
        postLaunchAppData.dorvaNiaPromoBannerData.data?.let {
            dorvaNiaPromoBannerLocalStorage.saveDorvaNiaPromoBannerType(
                it.dorvaNiaPromoBannerType
            )
        }
        // Read only when this call added defaultInboxSort to the batch; a null default_inbox_sort
        // leaves the stored sort unchanged.
        if (inboxDefaultSortExperimentEnabled) {
            postLaunchAppData.defaultInboxSort.data?.let {
                it.default_inbox_sort?.let {
                    preferenceHelper.saveDefaultInboxSort(it.value)
                }
            }
        }
        saveMatchesOnBoardingPreferences(
            postLaunchAppData.matchesOnBoardingPropLayer.data,
            postLaunchAppData.matchesOnBoardingNudgeLayer.data
        )
        // Unlike the other sections, the banner data is passed on even when it is null, whenever
        // the banner fetch was requested.
        if (advertisementBannerExperiementEnable)
            addIAddvertisementBannerRepo.saveAdvertisementContent(postLaunchAppData.advertisementBannerData.data)

        postLaunchAppData.countryBasedOnIpAddress.let {
            it.data?.let { countryBasedOnIpAddressModel ->
                val countryCode = countryBasedOnIpAddressModel.countryCode

                // The code is stored before the check below, so it is saved for every country, not
                // only the listed ones; the comparisons ignore case.
                preferenceHelper.setCountryCodeBasedOnIpAddress(
                    countryBasedOnIpAddressModel.countryCode
                )

                // Members in these countries get default video call settings
                if (countryCode.equals("AE", true)
                    || countryCode.equals("KW", true)
                    || countryCode.equals("OM", true)
                    || countryCode.equals("IR", true)
                    || countryCode.equals("QA", true)
                ) {
                    // The save runs as a separate task on the network executor, so it may finish
                    // after applyPostLaunchData has returned.
                    executors.networkIO().execute {
                        saveDefaultVideoSettings()
                    }
                }
            }
        }
    }

    /**
     * Builds fixed settings for the current member; memberLogin.value!! throws if the stored
     * member id is null.
     */
    private fun saveDefaultVideoSettings() {
        val videoSettings = VideoSettings(
            startTime = 10,
            endTime = 22,
            type = "everyday",
            matriId = memberLogin.value!!,
            planType = "premium",
            skipAudioCallingFlow = false,
            skipCallingFlow = false
        )

        meetingSettingsRepo.saveVideoSettings(videoSettings)
    }

    /**
     * Returns at once; the batch fetch and every save run later on the network executor.
     */
    override fun loadPostLaunchData(
        inboxDefaultSortExperimentEnabled: Boolean,
        advertisementBannerExperiementEnable: Boolean
    ) {
        executors.networkIO().execute {
            runPostLaunchBatch(
                inboxDefaultSortExperimentEnabled,
                advertisementBannerExperiementEnable
            )
        }
    }
}
