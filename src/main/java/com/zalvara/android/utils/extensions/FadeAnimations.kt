package com.zalvara.android.utils.extensions

import android.animation.ObjectAnimator
import android.view.View

/** An animator that fades the view in over [duration] ms; the caller starts it. */
fun View.applyFadeInAnimation(duration: Long): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).setDuration(duration)

/** An animator that fades the view out over [duration] ms after [startDelay] ms; the caller starts it. */
fun View.applyFadeOutAnimation(duration: Long, startDelay: Long = 0L): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).setDuration(duration).apply { this.startDelay = startDelay }
