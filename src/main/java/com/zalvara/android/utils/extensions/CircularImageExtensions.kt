package com.zalvara.android.utils.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

/**
 * The logged-in member's photo, round; without a photo, the round placeholder of the member's
 * gender.
 */
fun ImageView.loadCircularImageOfMember(url: String?) {
    val male = PreferenceManager.isMale(context)
    loadCircular(url, if (male) R.drawable.wrapped_ic_male_round_placeholder else R.drawable.wrapped_ic_female_round_placeholder)
}

/**
 * Another profile's photo, round; without a photo, the round placeholder of the gender the
 * member is matched with.
 */
fun ImageView.loadCircularImageOfProfile(url: String?) {
    val memberIsMale = PreferenceManager.isMale(context)
    loadCircular(url, if (memberIsMale) R.drawable.wrapped_ic_female_round_placeholder else R.drawable.wrapped_ic_male_round_placeholder)
}

private fun ImageView.loadCircular(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this)
        .load(url?.takeIf { it.isNotBlank() })
        .placeholder(placeholder)
        .fallback(placeholder)
        .error(placeholder)
        .circleCrop()
        .into(this)
}
