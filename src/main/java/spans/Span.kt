package spans

import app.richtext.SpanBuilder
import app.richtext.buildRichText

/** The name screens use for the rich-text builder of app.richtext. */
fun span(init: SpanBuilder.() -> Unit): SpanBuilder = buildRichText(init)
