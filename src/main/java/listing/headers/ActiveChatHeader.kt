/*
 * Section header list item carrying only its label text; equality compares that text.
 */
package listing.headers

data class ActiveChatHeader(override val text: String) : SectionHeader
