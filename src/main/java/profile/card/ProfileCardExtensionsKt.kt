/*
 * Binds profile data into a card's layout and builds the card's alternative name-margin
 * constraints.
 */
package profile.card

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintProperties
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2

fun ProfileCardView.bindBasicInfo(basic: BasicInfo) {
    binding.setBasic(basic)
}

fun ProfileCardView.bindBriefInfo(briefInfo: BriefInfo2, profileTypeConstants: ProfileTypeConstants) {
    binding.setBriefInfo(briefInfo)
    // TextUtils.isEmpty is true for null or empty text, so the distance row shows only for near_me
    // profiles that have a distance. For example, near_me with an empty distance hides the row.
    binding.linearLayoutDistanceInfo.visibility = if (profileTypeConstants == ProfileTypeConstants.near_me && !TextUtils.isEmpty(briefInfo.distance)) View.VISIBLE else View.GONE
}

/**
 * Returns a 12 dp margin for side 4 without applying it; the caller must call apply() for it to
 * take effect.
 */
fun ProfileCardView.nameConstraintForWhatsapp(): ConstraintProperties = ConstraintProperties(binding.nameLayout).apply {
    margin(4, dpToPx(12f))
}

/**
 * Same side with 18 dp, used for premium contacted members.
 */
fun ProfileCardView.nameConstraintForWhatsappPremium(): ConstraintProperties = ConstraintProperties(binding.nameLayout).apply {
    margin(4, dpToPx(18f))
}
