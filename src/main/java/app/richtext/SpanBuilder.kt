/*
 * Builds styled Android text from a tree in which each SpanBuilder keeps an ordered list of
 * children. A TextNode adds plain text, and a SpanNode wraps the output of its own children in one
 * span object. Every styling helper goes through addSpan, which runs its init block on a new
 * SpanNode and then adds that node. Calling build walks the tree depth-first into a single
 * SpannableStringBuilder, so the text comes out in call order and nested spans get overlapping
 * ranges.
 */
package app.richtext

import com.zalvara.android.utils.text.CenteredImageSpan
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View

open class SpanBuilder {

    // ----- text (children) and child spans -----
    private val children = mutableListOf<SpanBuilder>()
    /**
     * appendText, unaryPlus, append, text and add all add a TextNode and return this, so calls can
     * be chained.
     */
    fun appendText(content: String): SpanBuilder {
        children += TextNode(content)
        return this
    }

    operator fun String.unaryPlus(): SpanBuilder = appendText(this)

    fun append(content: String): SpanBuilder = appendText(content)

    fun text(content: String): SpanBuilder = appendText(content)

    fun add(content: String): SpanBuilder = appendText(content)

    /**
     * content is turned into text with toString only when build runs.
     */
    class TextNode(private val content: Any) : SpanBuilder() {
        override fun build(builder: SpannableStringBuilder): Spannable {
            builder.append(content.toString())
            return builder
        }
    }

    /**
     * The init block fills the new node's children right away, and nothing becomes text until
     * build is called.
     */
    fun addSpan(what: Any, init: SpanNode.() -> Unit): SpanBuilder {
        SpanNode(what).apply(init).also { children += it }
        return this
    }

    class SpanNode(private val originalSpanObject: Any) : SpanBuilder() {
        override fun build(builder: SpannableStringBuilder): Spannable {
            // start and end are read around the children's output, so the span covers only their
            // text: with "ab" already written and a child "cd", it covers 2 to 4. An empty init
            // gives a zero-length span.
            val start = builder.length
            super.build(builder)
            val end = builder.length

            // With INCLUSIVE_EXCLUSIVE, text inserted later at start joins the span, while text
            // inserted at end does not.
            builder.setSpan(
                originalSpanObject,
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return builder
        }
    }

    // ----- base spans -----
    fun centeredImageSpan(
        drawable: Drawable,
        gap: Int = 0,
        span: CenteredImageSpan = CenteredImageSpan(drawable, gap),
        init: SpanBuilder.() -> Unit,
    ): SpanBuilder = addSpan(span, init)

    /**
     * The default span is built from color, so an explicit span makes the color argument unused.
     */
    fun foregroundColor(
        color: Int = Color.BLACK,
        span: ForegroundColorSpan = ForegroundColorSpan(color),
        init: SpanBuilder.() -> Unit,
    ): SpanBuilder = addSpan(span, init)

    fun colored(color: Int, init: SpanBuilder.() -> Unit): SpanBuilder = foregroundColor(color, init = init)

    fun bold(
        span: StyleSpan = StyleSpan(Typeface.BOLD),
        init: SpanBuilder.() -> Unit,
    ): SpanBuilder = addSpan(span, init)

    fun relativeSize(
        proportion: Float,
        span: RelativeSizeSpan = RelativeSizeSpan(proportion),
        init: SpanBuilder.() -> Unit,
    ): SpanBuilder = addSpan(span, init)

    fun italic(
        span: StyleSpan = StyleSpan(Typeface.ITALIC),
        init: SpanBuilder.() -> Unit,
    ): SpanBuilder = addSpan(span, init)

    fun sansSerif(
        span: TypefaceSpan = TypefaceSpan("sans-serif"),
        init: SpanBuilder.() -> Unit,
    ): SpanBuilder = addSpan(span, init)

    fun strikethrough(
        span: StrikethroughSpan = StrikethroughSpan(),
        init: SpanBuilder.() -> Unit,
    ): SpanBuilder = addSpan(span, init)

    /** A tap on the children's text runs click; styling sets how that text is drawn. */
    fun clickable(
        click: () -> Unit,
        styling: (TextPaint) -> Unit = {},
        init: SpanBuilder.() -> Unit,
    ): SpanBuilder = addSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = click()
        // Only styling is applied, so with the default empty lambda the text does not get the link
        // colour and underline that ClickableSpan itself would set.
        override fun updateDrawState(ds: TextPaint) = styling(ds)
    }, init)

    /**
     * A new SpannableStringBuilder is made only when none is passed, and passing one appends to
     * it. Children are kept, so the same tree can be built again.
     */
    open fun build(builder: SpannableStringBuilder = SpannableStringBuilder()): Spannable =
        builder.also {
            children.forEach { it.build(builder) }
        }
}
