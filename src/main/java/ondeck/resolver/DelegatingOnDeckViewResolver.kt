/*
 * Chooses which of two resolvers handles a self-handled campaign. The JSON payload is parsed with
 * Gson into StopPageData, and its specialpromoname is matched against the values of
 * SupportedTypes. For the types listed in routeByType the campaign goes to the new resolver; every
 * other type goes to the fallback. The chosen resolver's boolean result is returned unchanged.
 */
package ondeck.resolver

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalvara.android.data.network.models.StopPageData
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import inapp.SelfHandledCallbackData
import ondeck.handler.BlueTickViewModel

class DelegatingOnDeckViewResolver(
    private val newOnDeckViewResolver: OnDeckViewResolver<SelfHandledCallbackData>,
    private val fallbackOnDeckViewResolver: OnDeckViewResolver<SelfHandledCallbackData>,
) : OnDeckViewResolver<SelfHandledCallbackData> {
    override fun handle(
        data: SelfHandledCallbackData,
        contextProvider: BlueTickViewModel,
    ): Boolean {
        val payload = data.payload.json
        val gson = Gson()
        // If Gson rejects the payload as malformed JSON, the result is null instead of an
        // exception, so the campaign ends up as NotSupported and goes to the fallback resolver.
        val jsonObjectData: StopPageData? = try {
            gson.fromJson(payload, StopPageData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        val specialpromoname = jsonObjectData?.specialpromoname
        val type: SupportedTypes? = SupportedTypes.values().find { specialpromoname == it.value }
        // Example: a name equal to no SupportedTypes value resolves to NotSupported. NotSupported
        // is not in the list below, so it takes the else branch to the fallback.
        val resolvedType = type ?: SupportedTypes.NotSupported
        return routeByType(resolvedType, contextProvider, payload, data)
    }

    private fun routeByType(
        type: SupportedTypes,
        contextProvider: BlueTickViewModel,
        payload: String,
        campaign: SelfHandledCallbackData,
    ): Boolean {
        when (type) {
            SupportedTypes.ContextualNotificiationPermission,
            SupportedTypes.AnnualIncomeCorrectionReact,
            SupportedTypes.RegTopMatches,
            SupportedTypes.NotificationPermissionNudge,
            SupportedTypes.AcceptCelebration,
            SupportedTypes.ShaddiMeetSettingStoppage,
            SupportedTypes.TrailingConnectsDaily,
            SupportedTypes.TrailingConnectsWeekly,
            SupportedTypes.PremiumPropositionStoppage,
            SupportedTypes.BatteryOptimizationStoppage,
            SupportedTypes.PhotoUploadStoppageReact,
            SupportedTypes.PhoneVerificationStoppage,
            SupportedTypes.FreeCsat, SupportedTypes.SelectCsat,
            SupportedTypes.PremiumCsat,
            SupportedTypes.PremiumPropositionWebviewStoppage,
            -> {
                // The delegate receives the original campaign, not the parsed StopPageData, and
                // its result is passed back as is.
                return newOnDeckViewResolver.handle(campaign, contextProvider)
            }
            else -> {
                return fallbackOnDeckViewResolver.handle(campaign, contextProvider)
            }
        }
    }
}
