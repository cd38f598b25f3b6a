/*
 * Resolves the activity's incoming deep-link URL into attributes and a list of view interactions,
 * then acts on them. handleDeepLink is the entry point: it stores the link's referral values in
 * global helpers and preferences, and can then pass each interaction, in list order, to
 * dispatchViewInteraction. That dispatcher turns each interaction into tab navigation, an activity
 * launch, the payment flow or ad-banner tracking. The payment branch reads the referrer and
 * location that handleDeepLink writes to DeepLinkHelper, so it depends on that write happening
 * first. sendAdBannerTracking picks either a cached banner or the link's params, based on the
 * experiment bucket.
 */
package deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di3.TokenStore
import app.injection.repository.AdvertisementBannerRepository
import app.tracking2.EventJourney
import mappers.ActivityClassResolver
import mappers.toProfileType
import mappers.toSubTab
import mappers.toTabIndex
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertismentBannerNotificationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.ProfileDetailLauncher
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.ZalvaraLiveEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.ZalvaraLiveCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.ZalvaraLiveDeepLinkAndNotificationData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.ZalvaraLiveEventWebViewActivity
import com.zalvara.android.utils.DeepLinkHelper
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabDaily10
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabRecentChat
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabSearch
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import core.dispatchers.CoroutineDispatchers
import adclick.AdTracker
import javax.inject.Provider
import kotlinx.coroutines.withContext
import encoding.Base64Encoder
import choice.AdBannerInteraction
import choice.BlueTickInteraction
import interactions.ShowLoadingInteraction
import interactions.ShowTabsInteraction
import choice.CallLogInteraction
import choice.DeepLinkInteraction
import choice.EventWebViewInteraction
import choice.JoinNowInteraction
import choice.MatchesInteraction
import choice.MatchesTabInteraction
import choice.NewMatchesInteraction
import interactions.NoEditConnectAction
import choice.PaymentInteraction
import choice.ProfileOpenInteraction
import choice.ProfileTypeInteraction
import choice.SealedChoice
import choice.SearchInteraction
import choice.ActivityInteraction
import payment.launch.PaymentLauncher
import profile.interaction.InteractionResolverApi
import accountsettings.AccountSettingsIntentHandler
import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking

/**
 * Starts the work asynchronously and returns at once, so callers learn it has finished only
 * through onCompleted. The nullable experiment and launcher arguments are passed down unchanged;
 * only the branches that need them check them.
 */
fun AppCompatActivity.handleDeepLink(
    appCoroutineDispatchers: CoroutineDispatchers,
    processDeeplink: InteractionResolverApi,
    processInteractions: Boolean,
    base64: Base64Encoder,
    accountSettingsIntentHandler: AccountSettingsIntentHandler,
    adBannerTracking: AdBannerTracking,
    adBannerUsecase: AdBannerUseCase,
    onCompleted: () -> Unit,
    paymentsFlowLauncher: PaymentLauncher,
    experimentProvider: Provider<ExperimentBucket>?= null,
    experimentBucket: ExperimentBucket? = null,
    iPreferenceHelper: IPreferenceHelper,
    blueTickLauncher: ActivityResultLauncher<BlueTickEntryPoint>? = null,
    profileDetailLauncher: ProfileDetailLauncher? = null
) {
    // The block is tied to the activity's lifecycle scope, so it is cancelled when the activity is
    // destroyed and does not run before the activity reaches CREATED.
    lifecycleScope.launchWhenCreated {
        try {
            // Resolution runs on the IO dispatcher, and the code after it resumes on the lifecycle
            // scope's dispatcher, where activities are started. If the intent has no data,
            // Kotlin's nullable toString gives the text "null", and that text is what the resolver
            // receives.
            val data = withContext(appCoroutineDispatchers.ioDispatcher) {
                processDeeplink.resolve(
                    requestDTO = InteractionResolverApi.RequestDTO(
                        rawUrl = intent.data.toString()
                    )
                )
            }
            // Assigned on every resolved link, so a link without attributes or without a sort type
            // sets the shared key to null rather than keeping the previous value.
            AppConstants.deepLinkingShortKey = data.attributes?.sortType
            // Referrer and location are Base64-encoded only when present. A missing value becomes
            // null and clears the old one, which later sends the payment branch to its fallback
            // referrer.
            DeepLinkHelper.evtReferrerNew = data.attributes?.eventRef?.let { base64.encode(it) }
            DeepLinkHelper.evtLocationNew = data.attributes?.eventLocation?.let { base64.encode(it) }
            // The token is set before getRawToken is read on the next line, so the stored
            // preference reflects this link's referrer.
            TokenStore.setToken(DeepLinkHelper.evtReferrerNew)
            PreferenceUtil.getInstance(applicationContext)
                .setPreference(AppConstants.EVTPTVAL, TokenStore.getRawToken())
            // When processInteractions is false, the attributes are still stored above, but no
            // navigation happens.
            if (processInteractions) {
                // Interactions run one after another. An exception that a branch does not catch
                // itself leaves the loop and is caught below, so the remaining interactions are
                // skipped.
                data.viewInteractions?.forEach { viewInteraction: SealedChoice ->
                    dispatchViewInteraction(
                        activity = this@handleDeepLink,
                        viewInteraction = viewInteraction,
                        base64 = base64,
                        accountSettingsIntentHandler = accountSettingsIntentHandler,
                        adBannerTracking = adBannerTracking,
                        adBannerUseCase = adBannerUsecase,
                        paymentsFlowLauncher = paymentsFlowLauncher,
                        experiment = experimentProvider,
                        iPreferenceHelper = iPreferenceHelper,
                        matchesListingKmmExperiment = experimentBucket,
                        blueTickLauncher = blueTickLauncher,
                        profileDetailLauncher = profileDetailLauncher
                    )
                }
            }
        } catch (ex: Exception) {
            // Failures are only printed. Execution then falls through to onCompleted.
            ex.printStackTrace()
        }
        // Runs after success and after a caught Exception alike, so the caller's completion step
        // does not depend on the link resolving.
        onCompleted()
    }
}

/**
 * A single when over the SealedChoice cases. Most branches act only when the host activity is an
 * IMainActivity and do nothing otherwise. The activity, web view, matches and account-settings
 * branches start activities from any host, and the blue tick branch needs a launcher.
 */
private fun dispatchViewInteraction(
    activity: Activity,
    viewInteraction: SealedChoice,
    base64: Base64Encoder,
    accountSettingsIntentHandler: AccountSettingsIntentHandler,
    adBannerTracking: AdBannerTracking,
    adBannerUseCase: AdBannerUseCase,
    paymentsFlowLauncher: PaymentLauncher?=null,
    experiment:  Provider<ExperimentBucket>?= null,
    iPreferenceHelper: IPreferenceHelper,
    matchesListingKmmExperiment: ExperimentBucket? = null,
    blueTickLauncher: ActivityResultLauncher<BlueTickEntryPoint>? = null,
    profileDetailLauncher: ProfileDetailLauncher? = null
) {
    when (viewInteraction) {
        is ProfileOpenInteraction -> {
            // Filters are joined into one pipe-separated string, for example ["age","city"]
            // becomes "age|city". A null list stays null.
            DeepLinkHelper.openProfileOrMatches2(
                viewInteraction.profileId,
                activity,
                viewInteraction.entryFrom,
                viewInteraction.referrer,
                viewInteraction.tab,
                viewInteraction.isFromNotification,
                viewInteraction.filters?.joinToString("|"),
                paymentsFlowLauncher
            )
        }

        is CallLogInteraction -> {
            // The try covers parsing the event id, starting the call log screen and selecting the
            // sub-tab. An Exception from any of these is printed and ends only this interaction.
            try {
                val liveEventCallLogData = ZalvaraLiveDeepLinkAndNotificationData.parse(
                    largeNotificationText = viewInteraction.eventId,
                    zalvaraLiveEventCardReferrer = ZalvaraLiveEventCardReferrer.DEEPLINK
                )
                val intent = Intent(activity, ZalvaraLiveCallLogActivity::class.java)
                intent.putExtra("ZalvaraLiveEventCallLogData", liveEventCallLogData)
                activity.startActivity(intent)
                (activity as IMainActivity).selectSubTab(AppConstants.SUBTAB.DORVANIA)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        is NoEditConnectAction -> {
            // toTabIndex converts the link's tab value before it is passed to onItemClicked.
            if (activity is IMainActivity) {
                val index = viewInteraction.tabIndex.toTabIndex()
                activity.onItemClicked(index)
            }
        }

        is PaymentInteraction -> {
            if (activity is IMainActivity) {
                // Leaves dispatchViewInteraction for this interaction only. The caller's loop goes
                // on with the next interaction.
                paymentsFlowLauncher ?: return
                // Without a known event origin, fall back to generic deep-link referrers
                val referrerRef =
                    if (DeepLinkHelper.evtReferrerNew != null && DeepLinkHelper.evtLocationNew != null) {
                        // Chosen only when both encoded values from handleDeepLink are non-null. A
                        // link with an eventRef but no eventLocation uses the deep_linking
                        // fallback below.
                        EventJourney(
                            DeepLinkHelper.evtReferrerNew,
                            DeepLinkHelper.evtLocationNew,
                            "",
                            "",
                            "",
                            "app_others",
                            null,
                            null
                        )
                    } else {
                        EventJourney(
                            "deep_linking",
                            "deep_linking",
                            "",
                            "",
                            "",
                            "deep_linking",
                            null,
                            null
                        )
                    }

                // The payment source is "app_others" in both cases. Only the referral model
                // differs between the two journeys.
                paymentsFlowLauncher.launch(
                    context = activity,
                    paymentSource = "app_others",
                    paymentReferralModel = PaymentUtils.getPaymentReferralModel(referrerRef)
                )
            }
        }

        is ActivityInteraction -> {
            // The link's activity name is mapped to a class and started with an explicit intent.
            // The host does not need to be an IMainActivity.
            val className =
                ActivityClassResolver.resolve(
                    viewInteraction.activityName,
                    accountSettingsIntentHandler
                )
            activity.startActivity(Intent(activity, className))
        }

        is EventWebViewInteraction -> {
            activity.startActivity(
                ZalvaraLiveEventWebViewActivity.newIntent(
                    activity,
                    viewInteraction.url
                )
            )
        }

        // ShowTabsInteraction, MatchesTabInteraction and ShowLoadingInteraction are matched by
        // equality, not with is, so each is a single instance with no fields.
        ShowTabsInteraction -> {
            if (activity is IMainActivity) {
                activity.navigator.setTabsVisible(true)
            }
        }

        is ProfileTypeInteraction -> {
            if (activity is IMainActivity) {
                activity.selectSubTab(viewInteraction.subTab.toSubTab())
            }
        }
        MatchesTabInteraction -> {
            if (activity is IMainActivity) {
                activity.refreshTabs()
            }
        }

        is MatchesInteraction -> {
            // toProfileType converts the link's matches tab into the ProfileTypeConstants value
            // that MatchesActivity2.createIntent expects.
            val profileType: ProfileTypeConstants = viewInteraction.matchesTab.toProfileType()
            activity.startActivity(
                MatchesActivity2.createIntent(
                    activity,
                    profileType
                )
            )
        }

        is SelectSubTabSearch -> {
            // The profile id is sent under "memberlogin". The parent source and sub-tab are passed
            // as enum ordinals, so reordering those enums changes the values sent.
            if (activity is IMainActivity) {
                val bundle = Bundle()
                bundle.putString("memberlogin", viewInteraction.profileId)
                activity.navigator.openMatchesSubTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.SEARCH.ordinal,
                    bundle
                )
            }
        }

        is SelectSubTabDaily10 -> {
            if (activity is IMainActivity) {
                // Here the same profile id goes under the key "from" instead. After the sub-tab
                // opens, item 1 is selected, and this order is kept on purpose.
                val bundle = Bundle()
                bundle.putString("from", viewInteraction.profileId)
                activity.navigator.openMatchesSubTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal,
                    bundle
                )
                activity.onItemClicked(1)
            }
        }

        is SearchInteraction -> {
            if (activity is IMainActivity) {
                activity.navigator.openSearch(
                    false,
                    viewInteraction.keyword?.let { base64.encode(it) },
                    viewInteraction.location?.let { base64.encode(it) },
                    false
                )
            }
        }

        is NewMatchesInteraction -> {
            // Rather than calling the navigator, this builds a bundle naming the landing panel by
            // its ordinal and passes it through the host's own intent-handling path.
            if (activity is IMainActivity) {
                val bundle = Bundle()
                bundle.putString("pid", viewInteraction.profileId)
                bundle.putInt(
                    "landing_panel",
                    AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal
                )
                activity.handleIntentAction(
                    bundle,
                    null
                )
            }
        }

        is SelectSubTabRecentChat -> {
            // "is_deep_link" is set together with the profile id. The chat sub-tab is opened
            // before item 3 is selected.
            if (activity is IMainActivity) {
                val bundle = Bundle()
                bundle.putBoolean("is_deep_link", true)
                bundle.putString("memberlogin", viewInteraction.profileId)
                activity.navigator.openChatSubTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                    bundle
                )
                activity.onItemClicked(3)
            }
        }

        ShowLoadingInteraction -> {
            if (activity is IMainActivity) {
                activity.setLoading(true)
            }
        }



        is DeepLinkInteraction -> {
            // The account-settings intent gets the isDeepLinking flag and the entry source added
            // as extras. Any activity type can host this launch.
            val bundle = Bundle()
            bundle.putBoolean("isDeepLinking", true)
            bundle.putString("entryFrom", viewInteraction.entryFrom)
            val intent = accountSettingsIntentHandler.createIntent(activity)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
        is AdBannerInteraction -> {
            // Under bucket B, tracking uses the cached MY_ZALVARA banner and then lands on the My
            // Zalvara panel, but only inside IMainActivity. Any other bucket tracks from the link
            // params on every host and passes a null experiment so that the params path is always
            // taken.
            if (experiment?.get() == ExperimentBucket.B) {
                // Under bucket B, a host that is not an IMainActivity neither tracks nor
                // navigates.
                if (activity is IMainActivity) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "landing_panel",
                        AppConstants.PANEL_ITEMS.MY_ZALVARA.ordinal
                    )
                    // Tracking is sent before the landing panel is opened. Because
                    // sendAdBannerTracking catches its own exceptions, a failure there does not
                    // stop the navigation below.
                    sendAdBannerTracking(
                        viewInteraction.params,
                        activity, adBannerTracking, adBannerUseCase,
                        paymentsFlowLauncher,experiment,iPreferenceHelper
                    )
                    activity.handleIntentAction(
                        bundle,
                        null
                    )
                }
            } else {
                sendAdBannerTracking(
                    viewInteraction.params,
                    activity, adBannerTracking, adBannerUseCase,
                    paymentsFlowLauncher,null,iPreferenceHelper)
            }
        }

        is JoinNowInteraction -> {
            if (activity is IMainActivity) {
                // Only flags are written onto the host's own intent here, and no navigation
                // happens. They take effect only where the host reads them later.
                activity.intent.putExtra("is_join_now_from_deeplink_notification", true)
                activity.intent.putExtra("deeplink_join_now_source", viewInteraction.source)
            }
        }
        is BlueTickInteraction -> {
            // If no launcher was given, requireNotNull throws an IllegalArgumentException.
            // handleDeepLink catches it, and any later interactions in the list are skipped.
            requireNotNull(blueTickLauncher).launch(viewInteraction.entryPoint)
        }
    }
}

/**
 * Sends the deep-link ad-click event. Under bucket B it uses the cached MY_ZALVARA banner and does
 * nothing if the banner or its entry is missing. Otherwise it builds the content from params, and
 * nothing is sent when params is null.
 */
fun sendAdBannerTracking(
    params: HashMap<String, String>?,
    context: Context,
    adBannerTracking: AdBannerTracking,
    adBannerusecase: AdBannerUseCase,
    paymentsFlowLauncher: PaymentLauncher?,
    experiment: Provider<ExperimentBucket>? = null,
    iPreferenceHelper: IPreferenceHelper
) {
    // Every failure in this function is caught and printed, so callers can go on to navigation no
    // matter how tracking turns out.
    try {
        if (experiment?.get() == ExperimentBucket.B) {
            // Each step of the cached-banner lookup is null-safe. In this path the link params go
            // to the overload that also takes params, alongside the cached content.
            AdvertisementBannerRepository.banner?.map?.get(ScreenName.MY_ZALVARA)
                ?.let { data ->
                    AdTracker.instance.track(
                        context,
                        "deeplink_advertisment_clicked",
                        data,
                        adBannerTracking, adBannerusecase, paymentsFlowLauncher, iPreferenceHelper,params
                    )
                }
        } else {
            params?.let {
                // The banner content is built from the raw params and tagged with
                // ScreenName.DEEPLINK. This call uses the track overload without params, because
                // the params are already inside the content.
                val data: AdvertisementBannerContent = AdvertismentBannerNotificationData.parse(params, ScreenName.DEEPLINK)
                AdTracker.instance.track(
                    context,
                    "deeplink_advertisment_clicked",
                    data,
                    adBannerTracking, adBannerusecase, paymentsFlowLauncher, iPreferenceHelper
                )
            }
        }
    } catch (ex: Exception) {
        // Errors from parsing or from the tracker end up here and are printed.
        ex.printStackTrace()
    }
}
