package com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.nairshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType

/**
 * A card of the lapsed member's Premium tab: the plan that expired, the offer to come back (its
 * header picture, countdown and discount line) and the button to renew or see the plans.
 */
class PremiumPlanCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_premium_plan_card, this, true)
    }

    val cardView4: CardView = findViewById(R.id.cardView4)
    val ivTopHeader: ImageView = findViewById(R.id.ivTopHeader)
    val countdownTimer: TextView = findViewById(R.id.countdownTimer)
    val planExpiredText: TextView = findViewById(R.id.planExpiredText)
    val tvOfferSubtext: TextView = findViewById(R.id.tvOfferSubtext)
    val button: Button = findViewById(R.id.button)

    /** A plan of type Other is renewed as it was; any other is chosen again from the plans. */
    fun bindMembershipType(membershipType: MembershipType) {
        button.setText(if (membershipType == MembershipType.Other) R.string.premium_nav_renew_now else R.string.premium_nav_view_plans)
    }
}
