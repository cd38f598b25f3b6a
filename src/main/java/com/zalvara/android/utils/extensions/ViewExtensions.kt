package com.zalvara.android.utils.extensions

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

@JvmName("drawableOf")
fun drawable(context: Context, @DrawableRes id: Int): Drawable? = context.drawable(id)

/** Puts drawable before the text (null removes it), keeping the other compound drawables. */
fun TextView.setDrawableStart(drawable: Drawable?) {
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
}

/** Widens the view's touch area by extraPx on each side, through a TouchDelegate on its parent. */
fun View.expandViewHitArea(extraPx: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val area = Rect()
        getHitRect(area)
        area.inset(-extraPx, -extraPx)
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}

/** True when the view has been laid out, is shown and some part of it lies on the screen. */
fun View.isDrawnAndVisibleOnScreen(): Boolean = isLaidOut && isShown && getGlobalVisibleRect(Rect())
