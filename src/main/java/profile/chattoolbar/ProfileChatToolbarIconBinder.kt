package profile.chattoolbar

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import imagetarget.ImageTarget

/** The chat toolbar's icon: the profile's picture, loaded into the toolbar's target. */
data class ProfileChatToolbarIconData(
    val targetOutPut: ImageTarget<Drawable>,
    val requestManager: RequestManager,
    val nameAge: String,
    val imageUrl: String?,
)

object ProfileChatToolbarIconBinder {
    /** Loads the picture, round; a profile without one shows no icon. */
    fun bind(data: ProfileChatToolbarIconData) {
        if (data.imageUrl.isNullOrEmpty()) return
        data.requestManager.load(data.imageUrl).circleCrop().into(data.targetOutPut)
    }
}
