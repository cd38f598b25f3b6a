/*
 * Adapts one profile-detail layout to ProfileDetailsViews. The caller passes views that are
 * already found, and each interface role is a getter over one of those constructor properties, so
 * nothing is looked up or stored twice. All backing properties are read-only, so a role returns
 * the same view reference on every call. Several views answer to two roles, and anything set
 * through one role shows up under the other.
 */
package app.profile.cards

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * The roles map to the same fields as in RenvaNiaProfileCardBindingHolder. There is no
 * boldListingTag or freeAccess, and tvNearMe and menuContainer back no role. Equality and copy()
 * compare every view reference.
 */
data class DefaultProfileDetailCardBindingHolder(
    override val root: ViewGroup,
    val ivMembershipTag: AppCompatImageView,
    val ivProfileOptions: AppCompatImageButton,
    val ivProfilePhoto: AppCompatImageView,
    val menuContainer: LinearLayout,
    val overlayContainer: FrameLayout,
    val showAlbum: TextView,
    val showAstro: TextView,
    val alneLixBadge: AppCompatTextView,
    val complimentBadge: AppCompatTextView,
    val tvChatPresence: AppCompatTextView,
    val tvCommunityAndLocation: AppCompatTextView,
    val tvName: AppCompatTextView,
    val tvNearMe: AppCompatTextView,
    val tvOtherMessages: AppCompatTextView,
    val tvProfileAgeHeightProfession: AppCompatTextView,
    val tvYouAndHer: AppCompatTextView,
    val verificationBadge: AppCompatImageView,
    val vipProfileBadge: AppCompatTextView,
    private val progressLoader: ProgressBar,
) : ProfileDetailsViews {
    /**
     * tvYouAndHer answers both this role and youAndMeView.
     */
    override val titleView: AppCompatTextView get() = tvYouAndHer
    override val subtitleView: AppCompatTextView get() = tvOtherMessages
    /**
     * The photo roles cross over from their names: photoView returns ivMembershipTag and
     * favoriteIcon returns ivProfilePhoto, so an image set through photoView lands on
     * ivMembershipTag.
     */
    override val photoView: AppCompatImageView get() = ivMembershipTag
    override val ageView: AppCompatTextView get() = vipProfileBadge
    override val moreButton: AppCompatImageButton get() = ivProfileOptions
    override val statusView: TextView get() = showAlbum
    override val locationView: AppCompatTextView get() = complimentBadge
    override val photoContainer: FrameLayout get() = overlayContainer
    override val noteView: TextView get() = showAstro
    override val nameView: AppCompatTextView get() = alneLixBadge
    override val heightView: AppCompatTextView get() = tvCommunityAndLocation
    override val educationView: AppCompatTextView get() = tvChatPresence
    override val verifiedIcon: AppCompatImageView get() = verificationBadge
    /**
     * progressLoader is private, so outside code reaches the loader only through this role.
     */
    override val progressBar: ProgressBar get() = progressLoader
    override val favoriteIcon: AppCompatImageView get() = ivProfilePhoto
    override val occupationView: AppCompatTextView get() = tvProfileAgeHeightProfession
    override val religionView: AppCompatTextView get() = tvName
    /**
     * The roles youAndMeView, profileOptionsIcon, chatStatusView, complimentTagView, astroChipView
     * and relationshipStatusView repeat views already returned by titleView, moreButton,
     * educationView, locationView, noteView and subtitleView. That leaves 17 distinct views behind
     * these 23 roles.
     */
    override val youAndMeView: AppCompatTextView get() = tvYouAndHer
    override val profileOptionsIcon: AppCompatImageButton get() = ivProfileOptions
    override val chatStatusView: AppCompatTextView get() = tvChatPresence
    override val complimentTagView: AppCompatTextView get() = complimentBadge
    override val astroChipView: TextView get() = showAstro
    override val relationshipStatusView: AppCompatTextView get() = tvOtherMessages
}
