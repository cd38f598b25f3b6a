package extensions

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/** The drawable [id] (a vector, or any drawable it delegates to), in the context's theme. */
fun getDrawable(context: Context, @DrawableRes id: Int): VectorDrawableCompat? =
    VectorDrawableCompat.create(context.resources, id, context.theme)
