package app.zoom

import android.annotation.SuppressLint
import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.Interpolator

/**
 * Pinch zoom of a card's image: a Builder registers it on a target view (its touches scale the
 * view, a tap goes to the click listener), and release/reset removes it and restores the view.
 */
object ZoomAnimator {

    private const val MAX_SCALE = 3f

    class Builder(private val activity: Activity) {
        private var target: View? = null
        private var interpolator: Interpolator? = null
        private var callback: ZoomAnimationCallback? = null
        private var onTap: ((View) -> Unit)? = null
        private var autoRestore = true
        private var dragEnabled = true
        private var zoomEnabled = true

        fun target(view: View) = apply { target = view }
        fun setTarget(view: View) = target(view)
        fun interpolator(value: Interpolator) = apply { interpolator = value }
        fun setInterpolator(value: Interpolator) = interpolator(value)
        fun callback(value: ZoomAnimationCallback) = apply { callback = value }
        fun setCallback(value: ZoomAnimationCallback) = callback(value)
        fun setListener(value: ZoomAnimationCallback) = callback(value)
        fun onClick(listener: (View) -> Unit) = apply { onTap = listener }
        fun setOnClickListener(listener: (View) -> Unit) = onClick(listener)
        fun setOnTapListener(listener: (View) -> Unit) = onClick(listener)
        fun setAutoRestore(value: Boolean) = apply { autoRestore = value }
        fun setDragEnabled(value: Boolean) = apply { dragEnabled = value }
        fun setZoomEnabled(value: Boolean) = apply { zoomEnabled = value }

        /** A tap closes the zoom (restores the view) when true. */
        fun closeOnTap(value: Boolean) = apply { if (value) autoRestore = true }

        /** The zoomed view is drawn over the card; there is no separate background to show. */
        fun showBackground(value: Boolean) = this

        @SuppressLint("ClickableViewAccessibility")
        fun start() {
            val view = target ?: return
            val taps = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    onTap?.invoke(view)
                    return onTap != null
                }

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
                    if (!dragEnabled || view.scaleX <= 1f) return false
                    view.translationX -= dx
                    view.translationY -= dy
                    return true
                }
            })
            val pinch = ScaleGestureDetector(activity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    if (!zoomEnabled) return false
                    callback?.run { onAnimationStart(view); onZoomStart(view); onStart(view) }
                    return true
                }

                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val scale = (view.scaleX * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
                    view.scaleX = scale
                    view.scaleY = scale
                    return true
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    if (autoRestore) restore(view, interpolator)
                    callback?.run { onAnimationEnd(view); onZoomEnd(view); onEnd(view) }
                }
            })
            view.setOnTouchListener { _, event ->
                pinch.onTouchEvent(event)
                val tapped = taps.onTouchEvent(event)
                pinch.isInProgress || tapped || event.actionMasked == MotionEvent.ACTION_DOWN && !view.isClickable
            }
        }
    }

    private fun restore(view: View, interpolator: Interpolator?) {
        view.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
            .setInterpolator(interpolator).start()
    }

    /** Stops zooming the view and puts it back at its own size and place. */
    fun release(view: View) {
        view.setOnTouchListener(null)
        view.animate().cancel()
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
    }

    fun reset(view: View) = release(view)
}
