/*
 * Turns the relationship model's contact status into MemberState objects for the CTA view and
 * exposes them as LiveData. createContactStatusLiveData sends each RelationshipStatus through
 * mapOnExecutor, using createState as the mapping and the relationship IO executor. ctaLiveData is
 * built lazily on the first getCtaStates call. It forwards each mapped state both to its own
 * observers and to the base class's updateViewState. createState also records the latest status in
 * the inherited relationshipStatus field.
 */
package app.relationship.cta2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.di6.AppExecutors
import app.extensions.mapOnExecutor
import app.relationship.state.ConnectBlockedState
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberBlockedState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberHiddenState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileBlockedState
import app.relationship.state.ProfileCancelledState
import app.relationship.state.ProfileContactedState
import app.relationship.state.ProfileDeclinedState
import app.relationship.state.ProfileHiddenState
import app.relationship.state.RelationshipViewModel
import app.relationship.state.SameGenderState
import app.relationship.state.SelfProfileState
import app.relationship.state.ConnectDataSource
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.PendingAction
import profiledetail.ProfileDetailRepository
import app.tracking.EventTracker

class ObviTroViewModel(
    private val relationshipModel: RelationshipModel,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileRepo: ProfileDetailRepository,
    private val tracker: EventTracker,
    private val connectQueue: ConnectDataSource,
    private val membershipTagEnum: MembershipTagEnum,
    private val pendingAction: PendingAction,
    private val executors: AppExecutors
) : RelationshipViewModel(
    relationshipModel,
    profileOptionsUseCase,
    profileRepo,
    tracker,
    connectQueue,
    membershipTagEnum,
    pendingAction,
    executors
) {
    /**
     * Lazy, so createContactStatusLiveData is called once and every getCtaStates call returns this
     * same mediator. As a MediatorLiveData, it listens to its source only while it has an active
     * observer.
     */
    private val ctaLiveData by lazy {
        MediatorLiveData<MemberState>()
            .apply {
                val liveData = createContactStatusLiveData()

                addSource(liveData) { state ->
                    this.postValue(state)
                    publishViewState(state)
                }
            }
    }

    private fun getCtaStateLiveData(): MediatorLiveData<MemberState> {
        return ctaLiveData
    }

    private fun publishViewState(state: MemberState) {
        super.updateViewState(state)
    }

    private fun mapContactStatus(status: RelationshipStatus): MemberState {
        return createState(status)
    }

    override fun createContactStatusLiveData(): LiveData<MemberState> =
        relationshipModel.getContactStatus().mapOnExecutor(this::mapContactStatus, executors.getRelationshipIO())

    fun isCurrentUserPremium(): Boolean {
        return relationshipModel.isCurrentUserPremium()
    }

    override fun getCtaStates(): LiveData<MemberState> {
        return getCtaStateLiveData()
    }

    override fun createState(relationshipStatus: RelationshipStatus): MemberState {
        // Stored before any branch, so the field holds the raw status even when
        // ConnectBlockedState is returned.
        this.relationshipStatus = relationshipStatus
        // Connect blocking overrides every status for non-premium users. With isConnectBlocked()
        // true and the user not premium, even PROFILE_ACCEPTED or SELF_PROFILE yields
        // ConnectBlockedState. Premium users fall through to the status mapping below.
        if (relationshipModel.isConnectBlocked() && !isCurrentUserPremium()) {
            return ConnectBlockedState(this, getProfileId())
        }
        // A when expression with no else branch, so the compiler requires a branch for every
        // RelationshipStatus value; a new status will not compile until it is mapped here.
        return when (relationshipStatus) {
            // Filtered statuses without contact produce the same state as NOT_CONTACTED.
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED,
            RelationshipStatus.PROFILE_FILTERED -> NotContactedState(this, profileId = getProfileId())
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED -> ProfileContactedState(this, profileId = getProfileId())
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_REMINDER_SENT -> MemberContactedState(this, membershipTag = relationshipModel.getGlobalMembershipTag(), profileId = getProfileId())
            RelationshipStatus.MEMBER_ACCEPTED -> MemberAcceptedState(this, profileId = getProfileId())
            RelationshipStatus.PROFILE_ACCEPTED -> ProfileAcceptedState(this, profileId = getProfileId())
            RelationshipStatus.MEMBER_DECLINED -> MemberDeclinedState(this, profileId = getProfileId())
            RelationshipStatus.PROFILE_DECLINED -> ProfileDeclinedState(this, false, getProfileId())
            RelationshipStatus.MEMBER_CANCELLED -> MemberCancelledState(this, profileId = getProfileId())
            RelationshipStatus.PROFILE_CANCELLED -> ProfileCancelledState(this, profileId = getProfileId())
            // Unlike the other member-contacted statuses, this one passes canRemind = false and
            // isFilteredOut = true.
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> MemberContactedState(
                this, canRemind = false, isFilteredOut = true, membershipTag = relationshipModel.getGlobalMembershipTag(), profileId = getProfileId()
            )
            RelationshipStatus.PROFILE_BLOCKED -> ProfileBlockedState(this, getProfileId())
            RelationshipStatus.MEMBER_BLOCKED -> MemberBlockedState(this, getProfileId())
            RelationshipStatus.PROFILE_HIDDEN -> ProfileHiddenState(
                this, hiddenTill = relationshipModel.hiddenReason(), profileId = getProfileId()
            )
            RelationshipStatus.MEMBER_HIDDEN -> MemberHiddenState(this, profileId = getProfileId())
            RelationshipStatus.SAME_GENDER -> SameGenderState(this, profileId = getProfileId())
            // The only state built without a reference to this view model.
            RelationshipStatus.SELF_PROFILE -> SelfProfileState(profileId = getProfileId())
        }
    }
}
