/*
 * Two internal extension functions copy the views of a generated layout binding into a holder
 * object: one maps AldaTixBinding and the other maps ProfileCardBinding. Card code can then read
 * views through the holder instead of through the binding class. Each function reads fields off
 * the receiver and passes them by name; neither inflates or changes a view.
 */
package app.profile.cards

import android.view.ViewGroup
import app.binding2.AldaTixBinding
import app.binding2.ProfileCardBinding

/**
 * Kotlin extension functions are used for view-binding field mapping.
 */

internal fun AldaTixBinding.mapRenvaNiaViews() : RenvaNiaProfileCardBindingHolder {
    // Aliases the receiver so each argument reads as viewBinding.x; the holder receives the
    // binding's own view objects, not new ones.
    val viewBinding = this
    // root is cast to ViewGroup, which throws ClassCastException if the layout's root view is not
    // a ViewGroup. This holder also receives boldListingTag and freeAccess, which the default
    // mapping does not pass.
    return RenvaNiaProfileCardBindingHolder(
        boldListingTag = viewBinding.boldListingTag,
        ivMembershipTag = viewBinding.ivMembershipTag,
        ivProfileOptions = viewBinding.ivProfileOptions,
        ivProfilePhoto = viewBinding.ivProfilePhoto,
        menuContainer = viewBinding.menuContainer,
        overlayContainer = viewBinding.overlayContainer,
        showAlbum = viewBinding.showAlbum,
        showAstro = viewBinding.showAstro,
        alneLixBadge = viewBinding.alneLixBadge,
        complimentBadge = viewBinding.complimentBadge,
        tvName = viewBinding.tvName,
        tvYouAndHer = viewBinding.tvNearMe,
        tvOtherMessages = viewBinding.tvOtherMessages,
        tvProfileAgeHeightProfession = viewBinding.tvProfileAgeHeightProfession,
        verificationBadge = viewBinding.verificationBadge,
        vipProfileBadge = viewBinding.vipProfileBadge,
        tvChatPresence = viewBinding.tvChatPresence,
        tvCommunityAndLocation = viewBinding.tvCommunityAndLocation,
        root = viewBinding.root as ViewGroup,
        progressLoader = viewBinding.progressLoader,
        freeAccess = viewBinding.freeAccess
    )
}

/**
 * Follows the same pattern as mapRenvaNiaViews for the default card layout, and its root cast to
 * ViewGroup follows the same rule.
 */
internal fun ProfileCardBinding.mapProfileCardViews() : DefaultProfileDetailCardBindingHolder {
    val viewBinding = this
    return DefaultProfileDetailCardBindingHolder(
        root = viewBinding.root as ViewGroup,
        ivMembershipTag = viewBinding.ivMembershipTag,
        ivProfileOptions = viewBinding.ivProfileOptions,
        ivProfilePhoto = viewBinding.ivProfilePhoto,
        menuContainer = viewBinding.menuContainer,
        overlayContainer = viewBinding.overlayContainer,
        showAlbum = viewBinding.showAlbum,
        showAstro = viewBinding.showAstro,
        alneLixBadge = viewBinding.alneLixBadge,
        complimentBadge = viewBinding.complimentBadge,
        tvChatPresence = viewBinding.tvChatPresence,
        tvCommunityAndLocation = viewBinding.tvCommunityAndLocation,
        tvName = viewBinding.tvName,
        tvNearMe = viewBinding.tvNearMe,
        tvOtherMessages = viewBinding.tvOtherMessages,
        tvProfileAgeHeightProfession = viewBinding.tvProfileAgeHeightProfession,
        tvYouAndHer = viewBinding.tvYouAndHer,
        verificationBadge = viewBinding.verificationBadge,
        vipProfileBadge = viewBinding.vipProfileBadge,
        progressLoader = viewBinding.progressLoader
    )
}
