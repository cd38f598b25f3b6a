/*
 * Lists the report, block and unblock actions for a profile as one sealed type, so a when over
 * them can be exhaustive. Data classes carry inputs: the context for starting a report, the
 * submitted form, a call-to-action response, and the member's block and misuse answers. Objects
 * carry no data and mark steps of each flow.
 */
package app.tallelix

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.tracking2.EventJourney

sealed class ReportProfileAction {
    /**
     * The profile type may be null, while the id, the source flag and the journey are always
     * required.
     */
    data class StartReport(
        val profileId: String,
        val profileTypeConstants: ProfileTypeConstants?,
        val isFromProfileDetails: Boolean,
        val eventJourney: EventJourney,
    ) : ReportProfileAction()

    /**
     * Form parameters travel as string pairs and file data as a list of strings.
     */
    data class SubmitReportProfile(
        val profileId: String,
        val params: Map<String, String>,
        val fileData: List<String>
    ) : ReportProfileAction()

    data class CtaActionResponse(val ctaAction: CtaAction) : ReportProfileAction()

    data class BlockProfileConfirmed(val isReportMisused: Boolean) : ReportProfileAction()

    /** The member's answer to the report-misuse dialog. */
    data class ReportMisuseDecision(val reportMisuse: Boolean) : ReportProfileAction()
    /**
     * Block step markers; the unblock and report groups below repeat the started, cancelled and
     * failed steps.
     */
    object BlockStarted : ReportProfileAction()
    object BlockCancelled : ReportProfileAction()
    object BlockFailed : ReportProfileAction()

    object UnblockStarted : ReportProfileAction()
    object UnblockCancelled : ReportProfileAction()
    object UnblockFailed : ReportProfileAction()

    object ReportSent : ReportProfileAction()
    object ReportStarted : ReportProfileAction()
    object ReportCancelled : ReportProfileAction()
    object ReportSubmitted : ReportProfileAction()
    object ReportRetry : ReportProfileAction()
    object ReportFailed : ReportProfileAction()
    object ReportDismissStarted : ReportProfileAction()
    object ReportDismissCancelled : ReportProfileAction()
    object ReportDismissed2 : ReportProfileAction()
    object ReportDismissed : ReportProfileAction()
    object ReportDismissFailed : ReportProfileAction()
}
