package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/** Loads a profile's round photo, with the placeholder of the profile's gender until it comes. */
object ProfileImageLoader {
    fun load(imageView: ImageView, imageUrl: String?, gender: GenderEnum?) {
        val placeholder = if (gender == GenderEnum.FEMALE) R.drawable.wrapped_ic_female_round_placeholder
        else R.drawable.wrapped_ic_male_round_placeholder
        Glide.with(imageView).load(imageUrl).placeholder(placeholder).error(placeholder).circleCrop().into(imageView)
    }
}
