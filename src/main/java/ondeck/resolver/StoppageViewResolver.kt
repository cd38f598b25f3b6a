/*
 * Dispatches a self-handled campaign to the view handler for its stoppage type. handle parses the
 * payload with StopPageParser and matches specialpromoname to a SupportedTypes value.
 * routeStoppage then calls the matching injected ViewHandler with one of three inputs: the raw
 * payload, an empty string or map, or a rewritten payload whose landing_url has extra query
 * parameters appended. The web premium proposition type first fetches data from
 * PremiumPropositionRepo on an IO coroutine, and buildLandingUrl turns that data into parameters.
 */
package ondeck.resolver

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.network.models.StopPageData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepo
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import com.zalvara.android.utils.constants.AppConstants
import app.stoppage2.StopPageParser
import inapp.SelfHandledCallbackData
import ondeck.handler.BlueTickViewModel
import ondeck.handler.ViewHandler
import ondeck.proposition.PremiumPropositionResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each ViewHandler serves one or more stoppage types. The preference helper supplies the token and
 * member id used in landing URLs.
 */
class StoppageViewResolver(
    private val trailingConnectsViewHandler: ViewHandler<String>,
    private val acceptCelebrationOnDeckViewHandler: ViewHandler<String>,
    private val photoUploadOnDeckViewHandler: ViewHandler<String>,
    private val premiumPropositionViewHandler: ViewHandler<Map<String, Any>>,
    private val promotionalStoppageWebOnDeckViewHandler: ViewHandler<String>,
    private val batteryOptimizationOnDeckViewHandler: ViewHandler<String>,
    private val suryavanshiSettingOnDeckViewHandler: ViewHandler<String>,
    private val notificationPermissionContextualLayerOnDeckViewHandler: ViewHandler<String>,
    private val notificationPermissionNudgeOnDeckManager: ViewHandler<String>,
    private val iPreferenceHelper: IPreferenceHelper,
    private val iPremiumPropositionRepo: PremiumPropositionRepo,
) : OnDeckViewResolver<SelfHandledCallbackData> {

    override fun handle(
        data: SelfHandledCallbackData,
        contextProvider: BlueTickViewModel
    ): Boolean {
        val payload = data.payload.json
        val promoPageData = StopPageParser.parseStopPageData(payload)
        // A missing parse result or name falls back to an empty string before the lookup.
        val specialpromoname = promoPageData?.specialpromoname ?: ""
        val type: SupportedTypes? = SupportedTypes.values()
            .find { specialpromoname == it.value }

        // When no type matches, the campaign is reported unhandled and no handler is called.
        type?.let {
            return routeStoppage(it, contextProvider, payload)
        }
        return false
    }

    private fun routeStoppage(
        type: SupportedTypes,
        contextProvider: BlueTickViewModel,
        payload: String
    ): Boolean {
        // Each branch that calls a handler returns true right after the call, whatever the handler
        // did.
        when (type) {
            SupportedTypes.RegTopMatches,
            SupportedTypes.TrailingConnectsDaily,
            SupportedTypes.TrailingConnectsWeekly -> {
                trailingConnectsViewHandler.handle(payload, contextProvider.getContext())
                return true
            }

            SupportedTypes.PhotoUploadStoppageReact -> {
                photoUploadOnDeckViewHandler.handle(payload, contextProvider.getContext())
                return true
            }

            SupportedTypes.PremiumPropositionStoppage -> {
                // This handler takes a map and is given an empty one; the payload is not passed
                // on.
                premiumPropositionViewHandler.handle(mutableMapOf(), contextProvider.getContext())
                return true
            }

            SupportedTypes.BatteryOptimizationStoppage -> {
                // The battery optimization and ShaddiMeet setting handlers both receive an empty
                // string instead of the payload.
                batteryOptimizationOnDeckViewHandler.handle("", contextProvider.getContext())
                return true
            }

            SupportedTypes.ShaddiMeetSettingStoppage -> {
                suryavanshiSettingOnDeckViewHandler.handle("",contextProvider.getContext())
                return true
            }
            SupportedTypes.AcceptCelebration -> {
                acceptCelebrationOnDeckViewHandler.handle(payload, contextProvider.getContext())
                return true
            }

            SupportedTypes.NotificationPermissionNudge -> {
                notificationPermissionNudgeOnDeckManager.handle(payload, contextProvider.getContext())
                return true
            }

            SupportedTypes.ContextualNotificiationPermission -> {
                notificationPermissionContextualLayerOnDeckViewHandler.handle(
                    payload,
                    contextProvider.getContext()
                )
                return true
            }
            /**
             *CSAT STOPPAGES
             */
            SupportedTypes.FreeCsat, SupportedTypes.PremiumCsat, SupportedTypes.SelectCsat, SupportedTypes.AnnualIncomeCorrectionReact -> {
                // Parsing, URL rewriting and the handler call share one try block. Any exception
                // is recorded to Crashlytics, the handler is skipped, and true is still returned.
                try {
                    val gson = Gson()
                    val jsonObjectData: StopPageData =
                        gson.fromJson(payload, StopPageData::class.java)
                    // Parameters are concatenated directly onto landing_url with no separator
                    // added, so the payload's URL must already end ready for a query, for example
                    // with '?'.
                    jsonObjectData.landing_url = jsonObjectData.landing_url +
                            "abc=" + iPreferenceHelper.abcToken +
                            "&os=native-android&appver=9.80.1&" +
                            "deviceid=" + AppConstants.DEVICE_ID +
                            "&source=app&appmode=y&return_path=http://native_app_fake_url&login=xyz&skip=y"
                    val jsonString = gson.toJson(jsonObjectData)
                    promotionalStoppageWebOnDeckViewHandler.handle(jsonString, contextProvider.getContext())
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    ex.printStackTrace()
                }
                return true
            }
            /**
             * WEB PREMIUM PROPOSITION STOPPAGES
             */
            SupportedTypes.PremiumPropositionWebviewStoppage,
            -> {
                try {
                    // The launch returns immediately, so this branch returns true before the
                    // repository call finishes, and the handler later runs from the IO coroutine.
                    // Exceptions inside the coroutine go to this CoroutineExceptionHandler; the
                    // outer catch only sees failures while launching.
                    CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }) {
                        val repoObject = iPremiumPropositionRepo.fetchPremiumProposition()
                        // An empty stoppageType from the repository means nothing is shown.
                        if (repoObject.result.stoppageType != "") {
                            val gson: Gson = Gson()
                            val jsonObjectData: StopPageData =
                                gson.fromJson(payload, StopPageData::class.java)
                            jsonObjectData.landing_url =
                                buildLandingUrl(repoObject, jsonObjectData)
                            val jsonString = gson.toJson(jsonObjectData)
                            promotionalStoppageWebOnDeckViewHandler.handle(
                                jsonString,
                                contextProvider.getContext()
                            )
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                return true
            }

            else -> {
                // Types with no branch here, such as NotSupported, are reported unhandled.
                return false
            }
        }
    }

    /**
     * Extends the payload's landing_url with the fetched stoppage_type, the profiles list, the abc
     * token, os, app version and device id.
     */
    private fun buildLandingUrl(
        repoObject: PremiumPropositionResponse,
        jsonPayload: StopPageData,
    ): String {
        val profiles = repoObject.result.profiles
        var url: String
        // The profiles list always begins with the member id, and any fetched profiles follow it,
        // separated by commas. Example: memberId M1 with profiles [P2, P3] gives
        // profiles=M1,P2,P3, while null or empty profiles give profiles=M1.
        if (profiles.isNullOrEmpty()) {
            url = jsonPayload.landing_url + "stoppage_type=" + repoObject.result.stoppageType +
                    "&profiles=" + iPreferenceHelper.memberId +
                    "&abc=" + iPreferenceHelper.abcToken +
                    "&os=native-android&appver=9.80.1&deviceid=" + AppConstants.DEVICE_ID
        } else {
            url = jsonPayload.landing_url + "stoppage_type=" + repoObject.result.stoppageType +
                    "&profiles=" + iPreferenceHelper.memberId + "," + profiles.joinToString(",") +
                    "&abc=" + iPreferenceHelper.abcToken +
                    "&os=native-android&appver=9.80.1&deviceid=" + AppConstants.DEVICE_ID
        }
        return url
    }
}
