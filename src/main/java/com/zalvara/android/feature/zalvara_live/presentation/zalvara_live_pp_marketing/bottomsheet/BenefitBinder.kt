/*
 * Fills one benefit row view: it puts the given string into the description text and always sets
 * the same benefit icon, whatever the string is.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nairshaadi.android.R

internal object BenefitBinder : (View, String) -> Unit {
    override fun invoke(bind: View, item: String) {
        bind.findViewById<TextView>(R.id.textView_benefit_description).apply {
            text = item
        }
        bind.findViewById<ImageView>(R.id.imageView_benefit_icon).apply {
            setImageResource(R.drawable.payment_benefits_c_benefit)
        }
    }
}
