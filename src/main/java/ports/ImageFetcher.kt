package ports

import android.content.Context
import com.bumptech.glide.Glide
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfilePhoto

/** Loads a listing's profile photos into the image cache before its cards show them. */
interface ImageFetcher {
    fun prefetch(images: List<ProfilePhoto>, profileType: ProfileTypeConstants)
}

/** Glide's preload of each photo's URL. */
class GlideImageFetcher(private val context: Context) : ImageFetcher {
    override fun prefetch(images: List<ProfilePhoto>, profileType: ProfileTypeConstants) {
        images.mapNotNull { it.url }.forEach { Glide.with(context).load(it).preload() }
    }
}
