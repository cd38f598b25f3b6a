/*
 * Warms Glide's cache by starting a preload request for each URL through the given Context,
 * without displaying anything.
 */
package app.data

import android.content.Context
import com.bumptech.glide.Glide

class GlideImagePreloader(private val context: Context) : ImagePreloader {
    override fun preload(images: List<String>) {
        images.forEach { imageUrl ->
            GlideImagePreloader::class.simpleName
            Glide.with(context)
                .load(imageUrl)
                .preload()
        }
    }
}
