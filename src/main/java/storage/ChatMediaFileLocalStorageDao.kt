package storage

import android.content.Context
import media.ChatMediaFile
import org.json.JSONObject

/** The chat attachments saved on the device, by message id (kept in the app's preferences). */
class ChatMediaFileLocalStorageDao(context: Context) {

    private val preferences = context.getSharedPreferences("chat_media_files", Context.MODE_PRIVATE)

    fun save(file: ChatMediaFile) {
        val json = JSONObject()
            .put("fileName", file.fileName)
            .put("fileSize", file.fileSize)
            .put("filePath", file.filePath)
        preferences.edit().putString(file.msgId, json.toString()).apply()
    }

    /** Null when no file was saved for the message. */
    fun getMediaFile(msgId: String): ChatMediaFile? =
        preferences.getString(msgId, null)?.let {
            val json = JSONObject(it)
            ChatMediaFile(msgId, json.getString("fileName"), json.getString("fileSize"), json.getString("filePath"))
        }
}
