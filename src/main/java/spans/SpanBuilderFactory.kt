package spans

import app.richtext.SpanBuilder
import app.richtext.buildRichText

/** The names screens use for the rich-text builder of app.richtext. */
object SpanBuilderFactory {
    fun span(init: SpanBuilder.() -> Unit): SpanBuilder = buildRichText(init)
    fun create(init: SpanBuilder.() -> Unit): SpanBuilder = buildRichText(init)
}
