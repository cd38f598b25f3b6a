/*
 * Adds an ImageView extension that loads a URL with Glide, shows an error drawable on failure, and
 * reports start, success and error to an optional listener.
 */
package imageloading

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import photoload.PhotoLoadListener

/**
 * Loads the photo at [url] into this view, showing [errorDrawable] when it can't be loaded, and
 * tells [listener] when the load starts, succeeds or fails.
 */
fun ImageView.loadImageFromUrl(url: String?, listener: PhotoLoadListener?, errorDrawable: Drawable?) {
    // onStarted fires before the Glide request is built.
    listener?.onStarted()
    Glide.with(this)
        .load(url)
        .error(errorDrawable)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onError()
                // Returning false lets Glide go on to put the error drawable into the view after
                // onError.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onSuccess()
                // Returning false again means Glide still sets the loaded drawable into the view
                // after onSuccess.
                return false
            }
        })
        .into(this)
}
