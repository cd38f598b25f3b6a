/*
 * Three entry points, each wrapping the same info, notify, track and profileDao in a different
 * handler type and calling handleContact once. They differ only in the handler class each one
 * builds.
 */
package app.engagement.cta3

import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import app.engagement.info.ActionInfo

suspend fun trackRemind(
    info: ActionInfo,
    notify: (PremiumAction) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileDetailsDao,
) {
    val tracker = CallNowCta(info, notify, track, profileDao)
    tracker.handleContact()
}

suspend fun trackOther(
    info: ActionInfo,
    notify: (PremiumAction) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileDetailsDao,
) {
    val tracker = PremiumCallCta(info, notify, track, profileDao)
    tracker.handleContact()
}

suspend fun trackPremium(
    info: ActionInfo,
    notify: (PremiumAction) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileDetailsDao,
) {
    // WhatsAppCtaFlow tracks profile_view_whatsapp with the whatsapp premium intent and the
    // CHAT_ON_WHATSAPP contact type.
    val tracker = WhatsAppCtaFlow(info, notify, track, profileDao)
    tracker.handleContact()
}
