package app.chat.delegates

/** A chat row that carries its sending time (milliseconds) beside its id. */
interface ChatItem : IdentifiableItem {
    val time: Long
}

/** A chat row holding a message; from names who sent it. */
interface ChatMessage : ChatItem {
    val from: String
}

/** An image message; isTail picks the bubble with a tail. */
data class ChatMessageItem(
    override val id: String,
    override val time: Long,
    override val from: String,
    val imagePath: String?,
    val isTail: Boolean = true,
) : ChatMessage

/** A file message row (createFileDelegate): the file's name, url, local path and size. */
data class ActionListener(
    override val id: String,
    override val time: Long,
    val fileName: String,
    val fileUrl: String,
    val localPath: String,
    val sizeInBytes: Long,
    val memberDiamond: Boolean,
) : ChatItem
