/*
 * Lists the widgets of a profile details card as read-only typed properties, so any layout binding
 * that implements it can be filled through the same names. It declares no behaviour; an
 * implementation only maps each property to a view.
 */
package app.profile.cards

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Views a profile details card must expose. None are nullable, so every implementation has to
 * supply all twenty-four, root included.
 */
interface ProfileDetailsViews{
    /**
     * Typed as ViewGroup, not View, so callers can add or remove children of the card's top-level
     * container.
     */
    val root: ViewGroup
    val moreButton: AppCompatImageButton
    val photoView: AppCompatImageView
    val photoContainer: FrameLayout
    val progressBar: ProgressBar
    val favoriteIcon: AppCompatImageView
    val nameView: AppCompatTextView
    val verifiedIcon: AppCompatImageView
    /**
     * Plain TextView, while most text properties are AppCompatTextView; an implementation may
     * return any view of at least the declared type.
     */
    val statusView: TextView
    val ageView: AppCompatTextView
    val heightView: AppCompatTextView
    val educationView: AppCompatTextView
    val titleView: AppCompatTextView
    val subtitleView: AppCompatTextView
    val occupationView: AppCompatTextView
    val locationView: AppCompatTextView
    val religionView: AppCompatTextView
    val noteView: TextView
    val youAndMeView: AppCompatTextView
    val profileOptionsIcon: AppCompatImageButton
    val chatStatusView: AppCompatTextView
    val complimentTagView: AppCompatTextView
    val astroChipView: TextView
    val relationshipStatusView: AppCompatTextView
}
