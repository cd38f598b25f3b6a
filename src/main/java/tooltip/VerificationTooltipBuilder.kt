/*
 * Gathers settings through chained calls and builds the popup only in show, so the setters may
 * come in any order. Of the settings, only layout, proofs, anchor, background colour and
 * cancelable are stored and read by show.
 */
package tooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.nairshaadi.android.R

/** A tooltip over the verification button listing the member's verified proofs. */
class VerificationTooltipBuilder(private val context: Context) {

    private var layout = R.layout.tooltip_verification
    private var proofs: List<String> = emptyList()
    private var anchor: View? = null
    private var backgroundColor = 0
    private var cancelable = true

    fun content(layout: Int, proofs: List<String>) = apply { this.layout = layout; this.proofs = proofs }
    fun position(position: Int) = this
    fun anchor(view: View) = apply { anchor = view }
    fun backgroundColor(color: Int) = apply { backgroundColor = color }
    fun overlayColor(color: Int) = this
    fun highlight(highlight: Boolean, view: View) = this
    fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun scaleAnimation(duration: Int, scale: Float) = this
    fun fadeAnimation(duration: Int, from: Float, to: Float) = this

    fun show() {
        // Without an anchor nothing is shown.
        val anchor = anchor ?: return
        val content = LayoutInflater.from(context).inflate(layout, null)
        // The layout must hold a TextView with id verification_proofs. Proofs are shown one per
        // line, and an empty list gives empty text.
        content.findViewById<TextView>(R.id.verification_proofs).text = proofs.joinToString("\n")
        // cancelable serves as both the popup's focusable flag and its outside-touch flag, so a
        // cancelable tooltip closes on a tap outside; a tap on the content closes it either way.
        PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, cancelable).apply {
            // The default colour 0 draws a transparent background.
            setBackgroundDrawable(ColorDrawable(backgroundColor))
            isOutsideTouchable = cancelable
            content.setOnClickListener { dismiss() }
            showAsDropDown(anchor)
        }
    }
}
