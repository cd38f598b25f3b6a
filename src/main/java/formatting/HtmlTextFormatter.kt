package formatting

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows a profile section's value, which the server may send as simple HTML (bold, line breaks,
 * entities), in the section's text colour. The three entry points are the names the section views
 * use for the same thing.
 */
object HtmlTextFormatter {

    val formatter: HtmlTextFormatter get() = this

    fun setStyledText(textView: TextView, text: CharSequence, section: String, textColor: Int) {
        textView.setTextColor(textColor)
        textView.text = if (SensitiveKeywords.keywords().any { text.contains(it) }) {
            HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            text
        }
    }

    fun applyHtml(textview: TextView, html: String, section: String, textColor: Int) =
        setStyledText(textview, html, section, textColor)

    fun formatHtmlForProfile(textView: TextView, html: String, section: String, textColor: Int) =
        setStyledText(textView, html, section, textColor)
}

/** The markup that marks a section value as HTML. */
object SensitiveKeywords {
    fun keywords(): List<String> = listOf("<b>", "<br", "<i>", "<u>", "<font", "&amp;", "&nbsp;", "&#")
}
