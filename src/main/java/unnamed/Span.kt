package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * Builds a styled text: plain text parts, and images that replace the text built inside them
 * (a blank when that text is empty).
 */
class SpanBuilder {
    private val builder = SpannableStringBuilder()

    fun text(text: CharSequence) {
        builder.append(text)
    }

    /** alignment is one of DynamicDrawableSpan's ALIGN_ constants. */
    fun image(context: Context, @DrawableRes drawableRes: Int, alignment: Int, content: SpanBuilder.() -> Unit) {
        val start = builder.length
        content()
        if (builder.length == start) builder.append(" ")
        builder.setSpan(ImageSpan(context, drawableRes, alignment), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun build(): CharSequence = builder
}

fun span(content: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(content)
