/*
 * Collects a tooltip's settings through chained setters that each return the builder, then show
 * inflates the layout and places it in a PopupWindow below the anchor. Nothing is built until
 * show, and show does nothing without both a context and an anchor. The text, gravity and colour
 * go only to a TextView with id tip_text, while the padding goes to the inflated root.
 */
package uikit

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.currency.parseColorSafe
import com.nairshaadi.android.R

/** A tooltip with a text, shown below its anchor; its layout holds a TextView with id tip_text. */
class TooltipBuilder(private val context: Context?) {

    private var layout = R.layout.layout_tip_image_text
    private var text: CharSequence = ""
    /**
     * The value 0 is Gravity.NO_GRAVITY, which is what show applies unless setGravity was called.
     */
    private var gravity = 0
    private var textColor: Int? = null
    private var anchor: View? = null
    private var outsideTouchable = true
    private var backgroundColor = "#FFFFFF"
    /**
     * Both paddings are in pixels, since they go straight to View.setPadding.
     */
    private var horizontalPadding = 0
    private var verticalPadding = 0

    fun setContent(layout: Int, text: CharSequence) = apply { this.layout = layout; this.text = text }
    fun setGravity(gravity: Int) = apply { this.gravity = gravity }
    fun setTextColor(color: Int) = apply { textColor = color }
    fun setAnchorView(view: View) = apply { anchor = view }

    /** A touch outside, [highlightedView] included, dismisses the tooltip when [touchable]. */
    fun setOutsideTouchable(touchable: Boolean, highlightedView: View) = apply { outsideTouchable = touchable }
    fun setOverlay(overlay: Boolean) = this
    fun setBackgroundColor(color: String) = apply { backgroundColor = color }
    fun setPadding(horizontal: Int, vertical: Int) = apply { horizontalPadding = horizontal; verticalPadding = vertical }

    fun show() {
        val context = context ?: return
        val anchor = anchor ?: return
        val content = LayoutInflater.from(context).inflate(layout, null)
        // A layout without tip_text still shows, just without the text, gravity or colour.
        content.findViewById<TextView>(R.id.tip_text)?.let { tip ->
            tip.text = text
            tip.gravity = gravity
            textColor?.let(tip::setTextColor)
        }
        content.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // The last argument makes the window focusable, so it takes key input such as back while
        // open.
        PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(parseColorSafe(backgroundColor)))
            isOutsideTouchable = outsideTouchable
            // A tap anywhere on the tooltip's own content dismisses it, whatever
            // setOutsideTouchable was given.
            content.setOnClickListener { dismiss() }
            showAsDropDown(anchor)
        }
    }
}
