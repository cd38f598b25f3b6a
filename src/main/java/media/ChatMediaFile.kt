package media

/** A chat attachment kept on the device: the message it came with, its name, size and path. */
data class ChatMediaFile(
    val msgId: String,
    val fileName: String,
    val fileSize: String,
    val filePath: String,
)
