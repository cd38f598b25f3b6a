package com.zalvara.android.feature.premium_bottom_nav.presentation.premium.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nairshaadi.android.R

/**
 * The greeting at the top of a premium member's Premium tab.
 */
class PremiumPaymentBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setMemberName(name: String?) {
        text = context.getString(R.string.premium_nav_greeting, name.orEmpty())
    }
}
