/*
 * Parses an HTML string, colors the first occurrence of a given substring with a chosen color and
 * no underline, makes it run a callback when tapped, and sets the result as this TextView's text.
 */
package app.events.details

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nairshaadi.android.R

fun TextView.setClickableSpan(
    context: Context,
    originalText: String,
    clickableString: String,
    color: Int = R.color.turquoise_blue,
    onClick: () -> Unit
) {
    val spanned: Spanned = Html.fromHtml(originalText, 0)
    // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so onClick
    // would never fire.
    movementMethod = LinkMovementMethod.getInstance()
    // The search runs on the rendered text after tags are parsed, so clickableString must match
    // visible text; -1 leaves the text unstyled.
    val startIndexOfLink = spanned.indexOf(clickableString)
    val spannableString = SpannableString(spanned)
    if (startIndexOfLink >= 0) spannableString.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // color is a resource id resolved on every draw, not a color value.
                ds.color = ContextCompat.getColor(context, color)
            }
        },
        startIndexOfLink,
        startIndexOfLink + clickableString.length,
        0
    )
    text = spannableString
}
