package image

import android.content.Context
import com.bumptech.glide.Glide
import com.zalvara.android.data.preference.MemberPreferenceEntry

/**
 * Loads the member's photo into the image cache ahead of the screens that show it. The member
 * keeps one photo (imagePath), which serves the small and the medium places.
 */
class ImageFetcher(private val member: MemberPreferenceEntry?) {

    /** @throws NoSuchFieldException when the member has no photo. */
    fun getSmall(): String = photo()

    /** @throws NoSuchFieldException when the member has no photo. */
    fun getMedium(): String = photo()

    /** Blocking: downloads the image into Glide's cache; call it off the main thread. */
    fun fetch(context: Context, url: String) {
        Glide.with(context).downloadOnly().load(url).submit().get()
    }

    private fun photo(): String =
        member?.imagePath?.takeIf { it.isNotEmpty() } ?: throw NoSuchFieldException("imagePath")
}
