package app.tallelix

import app.engagement.compliments2.ComplimentTagVisibility
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope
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
) {
    /** The details the card's layout shows: the profile's one-line facts. */
    val cardDetails: BriefInfo get() = profile.briefInfo

    /** The astro tags (dosha, manglik) show when the profile shares its astro details. */
    val showAstroTags: Boolean get() = profile.horoscope?.isAstroVisible == true
    val astroTags: Horoscope get() = profile.horoscope ?: Horoscope()
}
