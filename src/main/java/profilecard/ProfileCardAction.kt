/*
 * Lists the taps and menu choices of a listing card. Four of them carry data (a load, a CTA click,
 * a CTA response and a report answer); the rest are single objects. toReportAction turns each one
 * into the ReportProfileAction the card view model acts on, passing the data fields through. It
 * gives null where no action is mapped.
 */
package profilecard

import app.tallelix.ReportProfileAction
import app.tracking2.EventJourney
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** What the listing card's taps and menu choices ask of its view model. */
sealed class ProfileCardAction {
    /**
     * All four fields go to ReportProfileAction.StartReport in this same order.
     */
    data class LoadProfile(
        val profileId: String,
        val profileTypeConstants: ProfileTypeConstants,
        val isFromProfileDetails: Boolean,
        val eventJourney: EventJourney,
    ) : ProfileCardAction()

    /**
     * toReportAction maps CtaClicked to null, so its action and profileId are not forwarded by
     * that mapping.
     */
    data class CtaClicked(val action: CtaAction, val profileId: String) : ProfileCardAction()
    /**
     * ctaAction is passed unchanged into ReportProfileAction.CtaActionResponse.
     */
    data class CtaActionResponse(val ctaAction: CtaAction) : ProfileCardAction()
    /**
     * reportMisuse becomes the argument of ReportProfileAction.BlockProfileConfirmed.
     */
    data class ReportSubmitted(val reportMisuse: Boolean) : ProfileCardAction()

    /**
     * Each object is a single instance with no data, so the when in toReportAction matches it by
     * equality, without "is".
     */
    object UpgradeClicked : ProfileCardAction()
    object OptionsClicked : ProfileCardAction()
    object RequestPhotoClicked : ProfileCardAction()
    object ChatClicked : ProfileCardAction()
    object VerificationBadgeClicked : ProfileCardAction()
    object PhotoCountClicked : ProfileCardAction()
    object YouAndHerClicked : ProfileCardAction()
    object CardReset : ProfileCardAction()

    /**
     * Menu choices. Of these, CancelInvitation, Ignore, HideProfile and Unignore map to null in
     * toReportAction.
     */
    object ShortlistOptionClicked : ProfileCardAction()
    object ReportOptionClicked : ProfileCardAction()
    object CancelInvitationOptionClicked : ProfileCardAction()
    object IgnoreOptionClicked : ProfileCardAction()
    object HideProfileOptionClicked : ProfileCardAction()
    object ShareOptionClicked : ProfileCardAction()
    object BlockOptionClicked : ProfileCardAction()
    object UnignoreOptionClicked : ProfileCardAction()
    object UnblockOptionClicked : ProfileCardAction()
}

/**
 * The card view model's own action for a card action: the branch of its onAction that does the
 * job (load, upgrade pitch, options, photo request, chat, badges, album, you-and-her, shortlist,
 * share, report, block, unblock, stop observing). Null for the actions it has no job for (CTA
 * clicks, cancel invitation, ignore, hide, unignore).
 */
fun ProfileCardAction.toReportAction(): ReportProfileAction? = when (this) {
    is ProfileCardAction.LoadProfile ->
        ReportProfileAction.StartReport(profileId, profileTypeConstants, isFromProfileDetails, eventJourney)
    is ProfileCardAction.CtaActionResponse -> ReportProfileAction.CtaActionResponse(ctaAction)
    is ProfileCardAction.ReportSubmitted -> ReportProfileAction.BlockProfileConfirmed(reportMisuse)
    // Each object maps to one fixed ReportProfileAction object. The when is an expression over a
    // sealed class, so it must stay exhaustive: a new ProfileCardAction without a branch here
    // fails to compile.
    ProfileCardAction.UpgradeClicked -> ReportProfileAction.ReportDismissCancelled
    ProfileCardAction.OptionsClicked -> ReportProfileAction.BlockStarted
    ProfileCardAction.RequestPhotoClicked -> ReportProfileAction.ReportSubmitted
    ProfileCardAction.ChatClicked -> ReportProfileAction.ReportSent
    ProfileCardAction.VerificationBadgeClicked -> ReportProfileAction.ReportDismissFailed
    ProfileCardAction.PhotoCountClicked -> ReportProfileAction.ReportFailed
    ProfileCardAction.YouAndHerClicked -> ReportProfileAction.ReportDismissed2
    ProfileCardAction.CardReset -> ReportProfileAction.BlockFailed
    ProfileCardAction.ShortlistOptionClicked -> ReportProfileAction.ReportCancelled
    ProfileCardAction.ShareOptionClicked -> ReportProfileAction.ReportDismissed
    ProfileCardAction.ReportOptionClicked -> ReportProfileAction.UnblockCancelled
    ProfileCardAction.BlockOptionClicked -> ReportProfileAction.ReportRetry
    // Unblock maps to UnblockFailed. The branches below return null for the actions that have no
    // mapped job.
    ProfileCardAction.UnblockOptionClicked -> ReportProfileAction.UnblockFailed
    is ProfileCardAction.CtaClicked,
    ProfileCardAction.CancelInvitationOptionClicked,
    ProfileCardAction.IgnoreOptionClicked,
    ProfileCardAction.HideProfileOptionClicked,
    ProfileCardAction.UnignoreOptionClicked -> null
}
