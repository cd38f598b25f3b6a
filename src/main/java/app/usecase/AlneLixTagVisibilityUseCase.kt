package app.usecase

import alnelix.AlneLixPolicy
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import listing.SuperConnectTagVisibility

/** Whether a listing card shows the super-connect (AlneLix) tag. */
interface AlneLixTagVisibilityUseCase {
    fun isAlneLixSenderSideOnListingsEnabled(): Boolean

    fun tagVisibility(
        profile: ProfileListItem,
        profileType: ProfileTypeConstants?,
        isPremium: Boolean,
    ): SuperConnectTagVisibility
}

/**
 * The tag shows on a super-connected profile: on the sent lists when the sender-side experiment is
 * on, elsewhere when the receiver-side one is. isPremium (the card is on the profile page) animates it.
 */
class AlneLixTagVisibilityUseCaseImpl(private val policy: AlneLixPolicy) : AlneLixTagVisibilityUseCase {

    override fun isAlneLixSenderSideOnListingsEnabled(): Boolean = policy.isSenderSideMatchesListingEnabled()

    override fun tagVisibility(
        profile: ProfileListItem,
        profileType: ProfileTypeConstants?,
        isPremium: Boolean,
    ): SuperConnectTagVisibility {
        val isSender = profileType in SENT_LISTS
        val enabled = if (isSender) policy.isSenderSideExperimentEnabled() else policy.isReceiverSideExperimentEnabled()
        val isVisible = profile.relationshipActions.isSuper && enabled
        return SuperConnectTagVisibility(isSender = isSender, isVisible = isVisible, shouldAnimate = isVisible && isPremium)
    }

    private companion object {
        val SENT_LISTS = setOf(
            ProfileTypeConstants.sent_inbox,
            ProfileTypeConstants.sent_unviewed_by_profile,
            ProfileTypeConstants.sent_viewed_by_profile,
        )
    }
}
