/*
 * Chooses the membership badge image and the spacing for a profile card from a membership string
 * and a border type. setMembershipBadge picks a drawable, sizes the ImageView, and then shows or
 * hides it. applyOptionsMargin reads the badge view's current visibility, so its margin depends on
 * whether the badge was shown or hidden before it runs.
 */
package profile.card

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalvara.android.R
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType

object CardStyler {

    @JvmStatic
    fun applyOptionsMargin(view: ProfileCardView, membership: String?) {
        // Only VISIBLE counts as a badge: INVISIBLE and GONE both take the no-badge margins.
        val hasBadge = view.binding.badgeView.visibility == View.VISIBLE
        // Values are in dp. A null or free membership gives 12 with a badge and 0 without. Any
        // other string, known tier or not, gives 40 or 20: for example, gold with a visible badge
        // gives 40 dp.
        val marginTop = when (membership) {
            null, "free" -> if (hasBadge) 12 else 0
            else -> if (hasBadge) 40 else 20
        }
        setTopMargin(view.binding.linearLayoutOptions, marginTop)
    }

    private fun setTopMargin(optionsView: View, marginValue: Int) {
        // The options view's layout params must be MarginLayoutParams, or this cast throws.
        val param = optionsView.layoutParams as ViewGroup.MarginLayoutParams
        param.topMargin = ZalvaraUtils.convertDip2Pixels(optionsView.context, marginValue)
    }

    @JvmStatic
    fun setMembershipBadge(view: ImageView, borderType: BorderType?, membership: String?, isRecentlyJoined: Boolean) {
        // Resolves to a drawable id, or to null to hide the badge. A recently joined user only
        // ever gets the free icon, and only with a bold border.
        val imageRes: Int? = if (isRecentlyJoined) {
            // New user
            if (borderType == BorderType.BOLD) {
                // Bold badges take the parent's width. The size is set even when no drawable
                // matches and the badge ends up hidden.
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
                when (membership) {
                    "free" -> R.drawable.profile_ic_free
                    else -> null
                }

            } else {
                null
            }
        } else {
            // Not a new user.
            if (borderType == BorderType.BOLD) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
                when (membership) {
                    "vip" -> R.drawable.profile_badge_zalvara_vip_bold
                    "select" -> R.drawable.profile_badge_zalvara_select_bold
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.profile_badge_zalvara_plus_bold
                    "premium", "special", "solitaire", "gold", "diamond", "platinum" -> R.drawable.profile_badge_express_bold
                    "free" -> R.drawable.profile_ic_free
                    else -> null
                }
            } else {
                // Non-bold badges wrap their content. Free has no light icon in this branch, so a
                // free membership hides the badge.
                view.layoutParams.apply {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                when (membership) {
                    "vip" -> R.drawable.ic_zalvara_vip_light
                    "select" -> R.drawable.ic_zalvara_select_light
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.ic_zalvara_plus_light
                    "premium", "special", "solitaire", "gold", "diamond", "platinum" -> R.drawable.ic_zalvara_express_light
                    else -> null
                }
            }
        }

        when (imageRes) {
            null -> {
                // Clearing the drawable before hiding keeps an earlier badge from staying attached
                // to the view.
                view.setImageDrawable(null)
                view.visibility = View.GONE
            }
            else -> {
                // Requesting a layout makes the width and height set above take effect along with
                // the new image.
                view.requestLayout()
                view.setImageResource(imageRes)
                view.visibility = View.VISIBLE
            }
        }
    }
}
