package com.zalvara.android.utils.animation

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/** Calls [onEnd] each time this animated drawable finishes. */
fun Animatable2Compat.setListener(onEnd: () -> Unit) {
    registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            onEnd()
        }
    })
}

/** Calls [onEnd] each time this animated drawable finishes. */
fun Animatable2.setListener(onEnd: () -> Unit) {
    registerAnimationCallback(object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            onEnd()
        }
    })
}
