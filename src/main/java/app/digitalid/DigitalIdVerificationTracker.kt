package app.digitalid

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.tracking.AadhaarWebviewVerification
import com.zalvara.android.tracking.AddIdDetailsEvent
import com.zalvara.android.tracking.BecomeVerifiedMemberLayerEvent
import com.zalvara.android.tracking.CompleteIdVerificationEvent
import com.zalvara.android.tracking.DrDigitalIdVerificationEvent
import com.zalvara.android.tracking.IdVerificationSuccessEvent
import com.zalvara.android.tracking.SelectIdToVerifyLayerEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

/**
 * Analytics tracker for Digital ID Verification events
 * Tracks events using SnowPlow with schema "digital_id_verification_tracking"
 */
class DigitalIdVerificationTracker(private val prefs: IPreferenceHelper) : 
    SnowPlowKafkaTracker(prefs) {

    /**
     * Track Add ID Details layer event
     * @param event Add ID details event
     * @param source Source where the layer is shown
     * @param option Selected ID type
     */
    fun trackAddIdDetails(event: AddIdDetailsEvent, source: String, idOption: IdOption) {
        // idOption.name is sent as id_type, e.g. VOTER for the default option.
        val eventParams = buildEventParams(
            eventName = event.name,
            source = source,
            idTypeToVerify = idOption.name
        )
        // Every method uses this one schema; only event_name and the other params differ.
        track(Schema.digital_id_verification_tracking, eventParams)
    }

    /**
     * Track Select ID to Verify layer event
     * @param event Select ID to verify layer event
     * @param source Source where the layer is shown
     * @param option Selected ID type, or null
     */
    fun trackSelectIdToVerify(event: SelectIdToVerifyLayerEvent, source: String, option: IdOption?) {
        // When option is null, id_type is dropped from the params.
        val eventParams = buildEventParams(
            eventName = event.name,
            source = source,
            idTypeToVerify = option?.name
        )
        track(Schema.digital_id_verification_tracking, eventParams)
    }

    /**
     * Track Complete ID Verification layer event
     * @param event Complete ID verification event
     * @param source Source where the layer is shown
     * @param option Selected ID type
     */
    fun trackCompleteIdVerification(event: CompleteIdVerificationEvent, source: String, option: IdOption) {
        val eventParams = buildEventParams(
            eventName = event.name,
            source = source,
            idTypeToVerify = option.name
        )
        track(Schema.digital_id_verification_tracking, eventParams)
    }

    /**
     * Track Become Verified Member layer event
     * @param event Become verified member layer event
     */
    fun trackBecomeVerifiedMember(event: BecomeVerifiedMemberLayerEvent) {
        // Source is always my_matches here, and id_type is omitted because nulls are filtered out.
        val source = "my_matches"
        val eventParams = buildEventParams(
            eventName = event.name,
            source = source,
            idTypeToVerify = null
        )
        track(Schema.digital_id_verification_tracking, eventParams)
    }

    /**
     * Track DR Digital ID Verification event
     * @param event DR digital ID verification event
     */
    fun trackDrDigitalIdVerification(event: DrDigitalIdVerificationEvent) {
        // Source is always daily5 here, and id_type is omitted.
        val source = "daily5"
        val eventParams = buildEventParams(
            eventName = event.name,
            source = source,
            idTypeToVerify = null
        )
        track(Schema.digital_id_verification_tracking, eventParams)
    }

    /**
     * Track Aadhaar Webview Verification event
     * @param event Aadhaar webview verification event
     * @param source Source where the event occurred
     * @param option Selected ID type
     */
    fun trackAadhaarWebviewVerification(event: AadhaarWebviewVerification, source: String, idOption: IdOption) {
        val eventParams = buildEventParams(
            eventName = event.name,
            source = source,
            idTypeToVerify = idOption.name
        )
        track(Schema.digital_id_verification_tracking, eventParams)
    }

    /**
     * Track Id Verification Success event
     * @param event ID verification success event
     * @param source Source where the event occurred
     * @param option Selected ID type
     */
    fun trackIdVerificationSuccess(event: IdVerificationSuccessEvent, source: String, option: IdOption) {
        val eventParams = buildEventParams(
            eventName = event.name,
            source = source,
            idTypeToVerify = option.name
        )
        track(Schema.digital_id_verification_tracking, eventParams)
    }

    /**
     * Build event parameters for tracking, leaving out null or blank values
     */
    private fun buildEventParams(
        eventName: String,
        source: String,
        idTypeToVerify: String? = null
    ): Map<String, Any?> {
        // device_id is URL-encoded as UTF-8, so a space becomes "+". device_name joins maker and
        // model with a dash, e.g. "MAKER-MODEL". os_version is the SDK level as text, e.g. "34".
        // app_version and bucket are fixed strings, not read from the build.
        val params = mapOf(
            "event_name" to eventName,
            "source" to source,
            "id_type" to idTypeToVerify,
            "member_login" to prefs.memberLogin,
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "platform" to "native-android",
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "9.80.1",
            "bucket" to "B"
            )

        // Drops null and blank values, so an empty source or member login is left out rather than
        // sent empty.
        return params.filterValues { !it.isNullOrBlank() }
    }
}
