/*
 * Wraps uikit.TooltipBuilder in a fluent builder: each configuring call forwards to the inner
 * tooltip and returns this, so calls chain until show().
 */
package app.ui

import android.view.View

/** The app's tooltip ([uikit.TooltipBuilder]) under the names the products page's footer calls. */
class TooltipBuilder(context: android.content.Context?) {
    private val tooltip = uikit.TooltipBuilder(context)

    fun withLayout(layout: Int, text: CharSequence) = apply { tooltip.setContent(layout, text) }
    fun withPosition(gravity: Int) = apply { tooltip.setGravity(gravity) }
    /**
     * Formats the ARGB int as an eight-digit hex string, e.g. 0xFF000000 becomes #FF000000.
     */
    fun withBackgroundColor(color: Int) = apply { tooltip.setBackgroundColor(String.format("#%08X", color)) }
    fun anchorTo(view: View) = apply { tooltip.setAnchorView(view) }
    fun withOverlay(overlay: Boolean, highlightedView: View) = apply { tooltip.setOutsideTouchable(overlay, highlightedView) }
    fun withArrow(arrow: Boolean) = this
    /** The page's colour takes the tooltip's background. */
    fun withLayerColor(layerColor: String) = apply { tooltip.setBackgroundColor(layerColor) }
    /**
     * The two offsets are passed on as the tooltip's padding.
     */
    fun withOffset(horizontal: Int, vertical: Int) = apply { tooltip.setPadding(horizontal, vertical) }
    fun show() = tooltip.show()
}
