/*
 * Wraps one uikit.TooltipBuilder and forwards each setter to it, returning this so that calls
 * chain. build returns the same wrapper, and show displays the wrapped tooltip.
 */
package tooltip

import android.view.View

/** The app's tooltip ([uikit.TooltipBuilder]) under the names the plan benefits and the order summary call. */
class TooltipBuilder(context: android.content.Context?) {
    private val tooltip = uikit.TooltipBuilder(context)

    fun contentView(layout: Int, text: CharSequence, textColor: Int) = apply { tooltip.setContent(layout, text).setTextColor(textColor) }
    fun contentView(layout: Int, text: CharSequence) = apply { tooltip.setContent(layout, text) }
    fun gravity(gravity: Int) = apply { tooltip.setGravity(gravity) }
    fun color(textColor: Int) = apply { tooltip.setTextColor(textColor) }
    fun anchorView(view: View) = anchor(view)
    /**
     * With a view, this sets outside-touch handling for that view on the wrapped tooltip; the
     * one-argument overlay below sets its overlay instead.
     */
    fun overlay(overlay: Boolean, highlightedView: View) = apply { tooltip.setOutsideTouchable(overlay, highlightedView) }
    fun animated(animated: Boolean) = this
    fun arrowSize(width: Int, height: Int) = this
    fun build() = this
    fun padding(padding: Int) = apply { tooltip.setPadding(padding, padding) }
    /**
     * Passes the colour as #AARRGGBB text: 0xFF112233 becomes "#FF112233". A negative int still
     * prints as its 8 unsigned hex digits.
     */
    fun backgroundColor(color: Int) = apply { tooltip.setBackgroundColor(String.format("#%08X", color)) }
    fun anchor(view: View) = apply { tooltip.setAnchorView(view) }
    fun arrow(arrow: Boolean, view: View) = this
    fun overlay(overlay: Boolean) = apply { tooltip.setOverlay(overlay) }
    fun show() = tooltip.show()
}
