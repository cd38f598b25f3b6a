/*
 * Extends ProfileActionsPresenter with helpers for a profile card. It turns action keys into
 * localized menu labels, trims the hobbies section for display, checks profile-type eligibility
 * and compliment tag visibility, and derives contact-status flags. After an action response,
 * updateConnectedItemForAction updates the recent-profile store. Several methods read state held
 * by the base presenter, such as currentProfile, isAlneLix, canCommunicate and isPhotoVisible.
 */
package app.profile.state2

import app.engagement.compliments2.ComplimentTagVisibility
import app.profile.filter.ProfileTypeFilter
import app.profile.mapper.ProfileMapper
import app.recent.RecentProfileStoreImpl
import app.alnelix.domain.AlneLixUseCase
import profile.album.AlbumPremiumisationPort as PhotoAlbumPremiumisationUseCase
import shareprofile.IShareProfileTracking
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import compliments.visibility.ComplimentsFacade
import java.util.Locale
import photorequest.PhotoRequestUseCase
import app.tracking.EventTracker
import albumgamification.AlbumGamificationCase

/**
 * Most dependencies go straight to ProfileActionsPresenter; connectedItemRepo,
 * personalityTagUseCase and complimentsUseCase are kept only by this class.
 */
class ProfileCardViewModel(
    photoRequestUseCase: PhotoRequestUseCase,
    profileOptionsUseCase: IProfileOption.UseCase,
    private val stringLoader: IStringLoader,
    private val stringConstants: MetricValues,
    tracker: EventTracker,
    preferenceUtil: PreferenceUtil,
    albumGamificationCase: AlbumGamificationCase,
    photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationUseCase,
    private val connectedItemRepo: RecentProfileStoreImpl,
    private val prefs: IPreferenceHelper,
    alneLixUseCase: AlneLixUseCase,
    private val personalityTagUseCase: ProfileTypeFilter,
    profileOptionRepo: IProfileOption.Repo,
    private val iShareProfileTracking: IShareProfileTracking,
    blueTickExperiment: ExperimentBucket,
    albumPremiumisationLayer: ExperimentBucket,
    private val complimentsUseCase: ComplimentsFacade,
): ProfileActionsPresenter(
    photoRequestUseCase,
    profileOptionsUseCase,
    stringLoader,
    stringConstants,
    tracker,
    preferenceUtil,
    albumGamificationCase,
    photoAlbumPremiumisationUseCase,
    prefs,
    alneLixUseCase,
    profileOptionRepo,
    iShareProfileTracking,
    blueTickExperiment,
    albumPremiumisationLayer,
) {
    /**
     * Looks up the localized label for an action key through stringConstants; any unknown key
     * yields an empty string rather than an error.
     */
    override fun mapProfileAction(profileAction: String): String {
        return when(profileAction){
            "dont_show_again" -> stringLoader.getStringResource(stringConstants.getDontShowAgainLabel())
            "shortlist" -> stringLoader.getStringResource(stringConstants.getShortlistLabel())
            "un_shortlist" -> stringLoader.getStringResource(stringConstants.getUnShortlistLabel())
            "cancel" -> stringLoader.getStringResource(stringConstants.getCancelLabel())
            "remind" -> stringLoader.getStringResource(stringConstants.getRemindLabel())
            "report" -> stringLoader.getStringResource(stringConstants.getReportLabel())
            "unblock" ->
                if (isPhotoVisible()) stringLoader.getStringResource(stringConstants.getUnblockWithPhotoLabel())
                else stringLoader.getStringResource(stringConstants.getUnblockLabel())
            "block" -> stringLoader.getStringResource(stringConstants.getBlockLabel())
            "decline" -> stringLoader.getStringResource(stringConstants.getDeclineLabel())
            "share_profile" -> stringLoader.getStringResource(stringConstants.getShareProfileLabel())
            else -> ""
        }
    }

    /**
     * A null type is never eligible; otherwise the answer comes wholly from
     * personalityTagUseCase.matches.
     */
    fun isEligibleProfileType(profileTypeConstants: ProfileTypeConstants?): Boolean {
        if (profileTypeConstants == null) return false
        return personalityTagUseCase.matches(profileTypeConstants)
    }

    /**
     * Converts the profile to its network form with ProfileMapper before asking the compliments
     * facade, since the facade takes that form.
     */
    fun loadCompliments(profile: Profile): ComplimentTagVisibility {
        return complimentsUseCase.tagVisibility(ProfileMapper.toNetworkProfile(profile))
    }

    /**
     * Returns the trimmed "hobbiesInterests" section together with the size of its untrimmed entry
     * list, or (null, 0) when there is no such section or it has no data.
     */
    fun getHobbiesInterestsSection(profile: Profile): Pair<Section?, Int> {
              val filter = profile.sections.filter { data ->
            data.section == "hobbiesInterests"
        }
        // Only the first matching section is used if several share the name.
        val section = if (filter.isEmpty()) null else filter.first()
        if (section?.data == null) {
            return Pair(null, 0)
        }

        // Keep at most two entries, and only one if either of them is longer than 12 characters
        var sectionData = section?.data?.take(2)
        // A single entry is never dropped; the length rule applies only when two entries are kept.
        // For example, "Reading" (7 chars) and "Photography abroad" (18 chars) leave just
        // "Reading".
        if (sectionData?.isNotEmpty() == true && sectionData.size > 1) {
            if ((sectionData[0].value?.length ?: 0) > 12 || (sectionData[1].value?.length ?: 0) > 12)
                sectionData = sectionData.take(1);
        }
        // The count is of the full list, so five entries with one kept returns (section with 1
        // entry, 5).
        return Pair(section?.copy(data = sectionData), (section?.data?.size ?: 0))
    }

    override fun getTag(): String {
        return "ProfileCardViewModel3"
    }

    /**
     * Changes the store only for the matches profile type, when the stored gender is female and a
     * response is present; in every other case it does nothing.
     */
    suspend fun updateConnectedItemForAction(
        data: ActionResponse?,
        profileTypeConstants: ProfileTypeConstants
    ) {
        if (profileTypeConstants == ProfileTypeConstants.matches && prefs.getGender() == GenderEnum.FEMALE && data != null) {
            when (data.actions) {
                // Connect, super connect, compliment and accept add the profile ID; cancel removes
                // it; every other action is ignored.
                ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT, ACTIONS.COMPLIMENT, ACTIONS.ACCEPT ->
                    connectedItemRepo.add(ProfileId(data.profileId))
                ACTIONS.CANCEL ->
                    connectedItemRepo.remove(ProfileId(data.profileId))
                else -> {}
            }
        }
    }

    /**
     * True only when the base presenter allows communication and the member is not premium.
     */
    fun shouldShowPremiumUpsell(): Boolean {
        return canCommunicate() && !prefs.isMemberPremium()
    }


    /**
     * Returns (acceptedSent, acceptedReceived) from the current profile's contact status, which is
     * compared against lowercase constants, so a status in any other case matches nothing.
     */
    fun getContactStatusFlags(): Pair<Boolean, Boolean> {

        // Outside AlneLix, both flags are always false.
        if (!isAlneLix()) {
            return Pair(false, false)
        }

        var acceptedSent = false
        var acceptedReceived = false
        // Reads currentProfile once into a local, so every comparison below checks the same
        // snapshot.
        val currentProfile = currentProfile

        // The returns inside these inline let blocks return from the whole function, not just from
        // the lambda.
        currentProfile.relationshipActions.contactStatus.let {
            (it == "PROFILE_CONTACTED".lowercase(Locale.ROOT)
                    || it == "PROFILE_FILTERED_CONTACTED".lowercase()
                    || it == "MEMBER_ACCEPTED".lowercase()).let { bothAccepted ->
                if (bothAccepted) {
                    // For example, "profile_contacted" or "member_accepted" gives (true, false).
                    return Pair(true, false)
                }
                (it == "MEMBER_CONTACTED".lowercase()
                        || it == "MEMBER_CONTACTED_TODAY".lowercase()
                        || it == "MEMBER_FILTERED_CONTACTED".lowercase()
                        || it == "PROFILE_ACCEPTED".lowercase()
                        || it == "MEMBER_REMINDER_SENT".lowercase()).let { contacted ->
                    if (contacted) {
                        // For example, "member_contacted" or "profile_accepted" gives (true,
                        // true).
                        acceptedSent = true
                        acceptedReceived = contacted
                        return Pair(acceptedSent, acceptedReceived)
                    }
                }
            }
                // Reached only when the status matched neither group, so both flags are still
                // false.
                return Pair(acceptedSent, acceptedReceived)
        }
    }

    /** Emits the shown profile's gate state (the gated layer, or not blocked) for the card, once it has a profile. */
    fun emitState() {
        // Without a profile set, nothing is emitted.
        if (isProfileSet()) handleBlockedProfile()
    }
}
