package formatting

import androidx.core.text.HtmlCompat

/**
 * The service's display texts come with simple HTML (bold, colour); this gives the text to show.
 */
object MetaDataCreator {
    fun format(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
