package com.zalvara.android.utils

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

/**
 * View timing helpers shared by the screens.
 */
object ViewUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [action] on the main thread after [delayMillis]. */
    @JvmStatic
    fun postDelayed(delayMillis: Long, action: () -> Unit) {
        mainHandler.postDelayed(action, delayMillis)
    }

    /** A short toast of [message] in white on the colour [colorRes]; nothing without a context. */
    @JvmStatic
    fun showCustomToast(context: Context?, message: String, colorRes: Int) {
        context ?: return
        val text = TextView(context).apply {
            this.text = message
            setTextColor(Color.WHITE)
            setBackgroundColor(ContextCompat.getColor(context, colorRes))
            setPadding(32, 16, 32, 16)
        }
        @Suppress("DEPRECATION")
        Toast(context).apply { duration = Toast.LENGTH_SHORT; view = text }.show()
    }

    /** Gives [viewPager]'s page moves a fixed [duration] in ms: its scroller is swapped for one that keeps it. */
    @JvmStatic
    fun changePagerScroller(duration: Int, viewPager: ViewPager) {
        val scroller = object : Scroller(viewPager.context, DecelerateInterpolator()) {
            override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, ignored: Int) =
                super.startScroll(startX, startY, dx, dy, duration)
        }
        ViewPager::class.java.getDeclaredField("mScroller").apply { isAccessible = true }.set(viewPager, scroller)
    }
}
