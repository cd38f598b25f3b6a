/*
 * Chat item holding an id, a timestamp and an overridable, mutable canBlock flag.
 */
package app.chat.delegates

open class BlockableChatItem(
    override val id: String,
    override val time: Long,
    open var canBlock: Boolean,
) : ChatItem
