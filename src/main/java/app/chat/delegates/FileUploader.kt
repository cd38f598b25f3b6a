/*
 * Suspend operations for uploading files with progress reporting, sending a file message and
 * deleting a file.
 */
package app.chat.delegates

interface FileUploader {
    suspend fun uploadFile(urlString: String, fileNameAPI: String, loadingPercentageCount: (Int) -> Unit): String?

    suspend fun sendFileMessage(filePath: String, fileSize: String, msgId: String): Unit?

    suspend fun deleteFile(fileUri: String)
}
