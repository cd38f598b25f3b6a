/*
 * Restyles a TextView's current text in place. Everything before the first '•', or all of it when
 * there is none, gets a bold span and the first colour; the rest gets the second colour.
 */
package styling

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Colours a live event card's label: its lead, up to the first '•', bold in boldColor, the rest in normalColor. */
object TextStyler {
    fun applyColors(view: TextView, boldColor: Int, normalColor: Int, context: Context) {
        val text = view.text.toString()
        // Example: "Live now • 8 PM" gives leadEnd 9, so "Live now " is bold and the text from '•'
        // on is normal. Both colours are resource ids resolved through ContextCompat.
        val leadEnd = text.indexOf('•').let { if (it < 0) text.length else it }
        val styled = SpannableString(text)
        styled.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, boldColor)), 0, leadEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styled.setSpan(StyleSpan(Typeface.BOLD), 0, leadEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styled.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, normalColor)), leadEnd, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = styled
    }
}
