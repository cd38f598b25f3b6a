/*
 * Wraps AppCompatResources.getDrawable so callers can load a drawable resource, vectors included,
 * from a Context.
 */
package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

object ContextExtensions {
    fun getDrawableCompat(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
