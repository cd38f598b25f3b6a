package cardui

import androidx.constraintlayout.widget.ConstraintProperties
import androidx.constraintlayout.widget.ConstraintSet
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.utils.extensions.dpToPx

/**
 * A card's name row moved clear of the call-to-action row that a contacted or accepted profile
 * shows: 12dp above it for a free member, 18dp for a premium one, whose row is taller.
 */
class ContactedActions private constructor(private val nameRow: ConstraintProperties) {
    fun show() = nameRow.apply()

    companion object {
        fun forFreeMember(view: ProfileCardView2) = of(view, 12f)

        fun forPremiumMember(view: ProfileCardView2) = of(view, 18f)

        private fun of(view: ProfileCardView2, marginDp: Float) =
            ContactedActions(ConstraintProperties(view.binding.tvName).margin(ConstraintSet.BOTTOM, view.dpToPx(marginDp)))
    }
}
