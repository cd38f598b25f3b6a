package com.zalvara.android.utils.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView

/** Puts drawable after the text (null removes it), keeping the other compound drawables. */
fun TextView.setDrawableEnd(drawable: Drawable?) {
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], drawable, current[3])
}

/** Scales the view to [scale] (a pressed row shrinks, a released one goes back to 1); the caller starts it. */
fun View.applyTouchDownAnimation(scale: Float): ViewPropertyAnimator =
    animate().scaleX(scale).scaleY(scale).setDuration(100)
