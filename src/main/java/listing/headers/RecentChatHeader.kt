/*
 * A second section header item type that, like ActiveChatHeader, carries only its label text.
 */
package listing.headers

data class RecentChatHeader(override val text: String) : SectionHeader
