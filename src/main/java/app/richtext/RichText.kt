/*
 * Runs init on a fresh SpanBuilder and returns it, not yet built.
 */
package app.richtext

fun buildRichText(
    init: SpanBuilder.() -> Unit,
): SpanBuilder {
    return SpanBuilder().apply(init)
}
