package com.zalvara.android.utils.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.nairshaadi.android.R

/** A text tip shown in a PopupWindow below the view it is attached to. */
class ToolTip(private val context: Context) {

    private var contentView: View? = null
    private var gravity = 0
    private var backgroundColor: Int? = null
    private var attachedView: View? = null
    private var touchOutsideDismiss = false
    private var dismissView: View? = null
    private var matchParent = false
    private var marginLeft = 0
    private var marginRight = 0

    /** Inflates layoutId and writes text into its tip_text view. */
    fun setLayoutResourceId(layoutId: Int, text: String) = apply {
        contentView = LayoutInflater.from(context).inflate(layoutId, null).also {
            it.findViewById<TextView>(R.id.tip_text)?.text = text
        }
    }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun setLocationByAttachedView(view: View) = apply { attachedView = view }

    /** A touch on dismissView, or outside the tip, closes it when dismiss is true. */
    fun setTouchOutsideDismiss(dismiss: Boolean, dismissView: View) = apply {
        touchOutsideDismiss = dismiss
        this.dismissView = dismissView
    }

    fun setMatchParent(matchParent: Boolean) = apply { this.matchParent = matchParent }

    /** Margins in dp from the attached view's left edge and from the screen's right edge. */
    fun setMarginLeftAndRight(left: Int, right: Int) = apply {
        marginLeft = left
        marginRight = right
    }

    fun show(): PopupWindow {
        val content = checkNotNull(contentView) { "setLayoutResourceId must be called before show" }
        val anchor = checkNotNull(attachedView) { "setLocationByAttachedView must be called before show" }
        backgroundColor?.let { content.setBackgroundColor(it) }
        val density = context.resources.displayMetrics.density
        val left = (marginLeft * density).toInt()
        val width = if (matchParent) {
            context.resources.displayMetrics.widthPixels - left - (marginRight * density).toInt()
        } else ViewGroup.LayoutParams.WRAP_CONTENT
        val popup = PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = touchOutsideDismiss
        if (touchOutsideDismiss) {
            dismissView?.setOnTouchListener { _, _ ->
                popup.dismiss()
                false
            }
        }
        popup.showAsDropDown(anchor, left, 0, gravity)
        return popup
    }
}
