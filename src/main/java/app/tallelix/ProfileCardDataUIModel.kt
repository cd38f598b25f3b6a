package app.tallelix

import app.engagement.compliments2.ComplimentTagVisibility
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import photorequest.PhotoRequestViewState
import listing.SuperConnectTagVisibility

/**
 * Snapshot of one listing card's profile and its display flags. Equality is by value across all
 * fields.
 */
data class ProfileCardDataUIModel(
    val profile: ProfileListItem,
    val profileOptionIconVisible: Boolean,
    val photoRequestViewState: PhotoRequestViewState?,
    val isAlneLixSenderSideOnListingsEnabled: Boolean,
    val alneLixTagVisibility: SuperConnectTagVisibility,
    val complimentTagVisibility: ComplimentTagVisibility,
    val shouldHidePhoto: Boolean,
    val isMemberPremium: Boolean
)
