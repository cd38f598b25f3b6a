/*
 * Implements NudgeRepository by handing nudge-queue work to a NudgeManager, per-profile nudge
 * bookkeeping to a NudgeGapTracker and connect counts to a ConnectCounter. It also decides from
 * relationship and profile data whether a profile can still be connected to. getEventJourneyStatus
 * sets the shared RelationshipModel to a profile id and journey, then returns one lazily built
 * MediatorLiveData that connects whenever the contact status is connectable. getMatchData and
 * isNudgeSkipped run on the disk IO dispatcher; isNudgeSkipped prefers the cached profile and
 * saves any freshly fetched one through ProfileDao.
 */
package app.nudge.intrigued

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.feature.nudge.NudgeEventFilter
import app.feature.nudge.NudgeGapTracker
import profiles.ProfileDao
import profiledetail.ProfileDetailRepository
import app.relationship.RelationshipRepository
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import app.viewcontact.toRelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.NudgeManager
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import profile.share.ProfileDetailsApi

class NudgeOnboardingIntriguedPresenter(
    private val nudgeOnBoardingIntriguedProfileData: NudgeGapTracker,
    private val nudgeOnBoardingIntriguedEvent: NudgeEventFilter,
    private val nudgeToBeShownData: NudgeManager,
    private val connectsSentCountRepo: ConnectCounter,
    private val relationshipRepo: RelationshipRepository,
    private val profileDetailRepo: ProfileDetailRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val iPreferenceHelper: IPreferenceHelper,
    private val relationshipModel: RelationshipModel,
    private val nudgeOnBoardingApi: NudgeListener,
    private val kmmProfileDetailRepo: ProfileDetailsApi,
    private val profileDao: ProfileDao
) : NudgeRepository {

    /**
     * Built once on first use, so every getEventJourneyStatus call returns this same instance and the
     * contact-status source is attached only once.
     */
    private val contactStatusLiveData: MediatorLiveData<Boolean> by lazy {
        val result = MediatorLiveData<Boolean>()
        val contactStatus = relationshipModel.getContactStatus()
        // On each contact-status emission, a connectable status (NOT_CONTACTED, PROFILE_FILTERED
        // or MEMBER_FILTERED) calls connect() and posts true, while any other status posts false
        // without connecting; postValue lets the emission come from a background thread.
        result.addSource(contactStatus) {
            if (this@NudgeOnboardingIntriguedPresenter.isConnectableStatus(it)) {
                relationshipModel.connect()
                result.postValue(true)
            } else {
                result.postValue(false)
            }
        }
        result
    }

    override suspend fun getMatchData(
        profileId: String,
    ): MatchData = withContext(appCoroutineDispatchers.diskIO) {
        // Only the first relationship entry is used; a null or empty result leaves profileData
        // null, and isExactMatch then comes out false.
        val profileData = relationshipRepo.getRelationshipData(listOf(profileId))?.firstOrNull()
        val profile = profileDetailRepo.fetchProfile(profileId)
        // Falls back from display name to member login, then to an empty string when the profile
        // or both fields are missing.
        val userName = profile?.basic?.displayName ?: profile?.account?.memberlogin.orEmpty()

        // The comparison ignores case, so a matchTag of "PREFERRED" or "2-way" counts as an exact
        // match, while a null matchTag never does.
        val isExactMatch = profileData?.matchTag.equals("preferred", true)
                || profileData?.matchTag.equals("2-Way", true)

        MatchData(profileId, userName, isExactMatch)
    }

    override fun getEventJourneyStatus(
        profileId: String,
        eventJourney: EventJourney,
    ): LiveData<Boolean> {
        // These fields live on the shared model and are overwritten by every call, so a connect()
        // fired by a later status emission acts on the profile id and journey from the most recent
        // call.
        relationshipModel.profileId = profileId
        relationshipModel.metaKey = MetaKey(
            eventJourney = eventJourney
        )
        relationshipModel.skipConfirmations(true)

        // The same LiveData instance comes back for every profile, so observers see statuses only
        // for whichever profile the model was last set to.
        return contactStatusLiveData
    }

    override fun isNudgeShown(
        profileId: String,
    ): Boolean {
        return nudgeOnBoardingIntriguedProfileData.hasNudgedProfile(
            profileId = profileId
        )
    }

    override fun getNudgeOrderForScreen(
        nudgesOrder: Int,
        screenType: ScreenType
    ): Int {
        return nudgeOnBoardingIntriguedProfileData.getMinGapForNudge(
            nudgesOrder = nudgesOrder,
            screenType = screenType
        )
    }

    override suspend fun isNudgeSkipped(
        profileId: String,
    ): Boolean = withContext(appCoroutineDispatchers.diskIO) {

        // Uses the cached profile if present, otherwise fetches it and caches the result
        val profileDetail =
            profileDetailRepo.getCachedProfile(profileId = profileId) ?: kmmProfileDetailRepo
                .fetchProfileDetails(profileId)
                ?.let { networkResponse ->
                    val domainProfile: Profile =
                        app.profile.mapper
                            .ProfileMapper.toDomainProfile(networkResponse)
                    // The mapped network profile is saved before it is returned, so the next call
                    // can find it through the cache path.
                    profileDao.saveAll(listOf(domainProfile))
                    domainProfile
                }

        // Returns false when the profile is neither cached nor fetched. Otherwise it returns true
        // only when the status is connectable, the profile is not connect-gated (missing gatedData
        // counts as not gated) and canConnect agrees.
        profileDetail?.let { profile ->
            val status = profile.relationshipActions.contactStatus.toRelationshipStatus()
            val isGated = profile.gatedData?.connectGated ?: false

            return@withContext isConnectableStatus(status) &&
                    !isGated &&
                    canConnect(profile)
        } ?: false
    }


    private fun isConnectableStatus(relationshipStatus: RelationshipStatus): Boolean {
        // Only these three statuses count as connectable, both here and in the LiveData above.
        return relationshipStatus in listOf(
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.MEMBER_FILTERED,
        )
    }

    private fun canConnect(profile: Profile): Boolean {
        // block_connect rejects the profile unless the member is premium. Independently, a
        // reported or ignored profile or a hidden account always rejects it.
        val blockActionCheck = if (profile.relationshipActions.block_connect) {
            iPreferenceHelper.isMemberPremium()
        } else true

        return blockActionCheck &&
                !profile.relationshipActions.is_reported &&
                !profile.relationshipActions.ignored &&
                !profile.account.hidden
    }


    override fun getCurrentNudge(): Nudges? {
        return nudgeToBeShownData.peekNudge()
    }

    override fun getNudgeOrder(
        nudges: Nudges?,
    ): Int {
        return nudgeToBeShownData.indexOfNudge(
            nudges = nudges
        )
    }

    override fun setCurrentNudge(
        currentNudge: Nudges,
        isSkipped: Boolean,
    ) {
        nudgeOnBoardingApi.onNudgeCompleted(
            currentNudge = currentNudge.value,
            isSkipped = isSkipped
        )
    }

    override fun showNextNudge() {
        // Unlike clearNudgeState, which calls popNextNudge, this advances the queue through
        // consumeNudge.
        nudgeToBeShownData.consumeNudge()
    }

    override fun dismissNudge() {
        nudgeOnBoardingIntriguedProfileData.clearNudgeSession()
    }

    override fun getNudgeIndex(): Int {
        return nudgeOnBoardingIntriguedProfileData.getNudgeSessionCount()
    }

    /**
     * Despite its name, this only raises the connect counter that getShownNudgeCount reads back.
     */
    override fun resetOnboarding() {
        connectsSentCountRepo.incrementConnectCount()
    }

    override fun getNudgeByOrder(
        nudgeOrder: Int,
    ): Int {
        return nudgeToBeShownData.getNudgeDisplayCount(
            currentNudgeOrder = nudgeOrder
        )
    }

    override fun getShownNudgeCount(): Int {
        return connectsSentCountRepo.getConnectCount()
    }

    override fun hasTrackedEvent(
        event: String,
    ): Boolean {
        return nudgeOnBoardingIntriguedEvent.isIntriguedEvent(event)
    }

    override fun markProfileNudged(
        profileId: String,
    ) {
        nudgeOnBoardingIntriguedProfileData.recordNudgedProfile(
            profileId = profileId
        )
    }

    override fun clearNudgeState() {
        nudgeToBeShownData.popNextNudge()
    }

    override fun resetNudges() {
        // Both the nudge queue and the per-profile nudge state are reset here, whereas
        // dismissNudge clears only the nudge session.
        nudgeToBeShownData.reset()
        nudgeOnBoardingIntriguedProfileData.resetNudgeState()
    }
}
