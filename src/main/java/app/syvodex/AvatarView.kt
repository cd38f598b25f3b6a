package app.syvodex

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** The avatar of a bulk profile row: loads its picture from a remote url. */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setRemoteUrl(url: String) {
        Glide.with(this).load(url.ifEmpty { null }).circleCrop().into(this)
    }
}
