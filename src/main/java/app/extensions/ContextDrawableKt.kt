/*
 * Resolves drawable resources from a Context, against an explicit theme when one is given. Vector
 * drawables go through a separate path using VectorDrawableCompat.
 */
package app.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * A call with only a resource id resolves to Context's own member getDrawable, because members win
 * over extensions. So this body runs only when a theme argument is written.
 */
fun Context.getDrawable(@DrawableRes drawable: Int, theme: Resources.Theme? = null): Drawable? {
    // Resolves with the given theme, or with this context's own theme when none is given.
    return if (theme == null) ContextCompat.getDrawable(this, drawable) else ResourcesCompat.getDrawable(resources, drawable, theme)
}

fun Context.getVectorDrawable(@DrawableRes vectorRes: Int, theme: Resources.Theme? = null): VectorDrawableCompat? {
   // Returns null when the resource cannot be inflated as a vector drawable.
   return VectorDrawableCompat.create(resources,vectorRes,theme);
}
