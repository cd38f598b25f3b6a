/*
 * Streams a file from a URL into the app's external Downloads folder and reports progress as it
 * goes. The Retrofit API is created on first use, and the response is written in 4096-byte chunks.
 * The caller gets the saved path, or an empty string if the write fails. deleteFile opens a local
 * file as a PDF through a FileProvider content URI, and sendFileMessage saves a ChatMediaFile
 * record through the injected DAO provider.
 */
package app.chat.delegates

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.nairshaadi.android.BuildConfig
import com.nairshaadi.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Provider
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import fileinfo.FileInformationProvider
import storage.ChatMediaFileLocalStorageDao
import filenaming.FileNaming
import media.ChatMediaFile

class FileDownloader(
    private val context: Context,
    val retrofit: Retrofit,
    private val fileNaming: FileNaming,
    private val fileInfoProvider: FileInformationProvider,
    private val chatMediaDao: Provider<ChatMediaFileLocalStorageDao>
) : FileUploader {
    private val api: DownloadApi by lazy {
        retrofit.create(DownloadApi::class.java)
    }

    private suspend fun downloadFile(urlString: String, fileNameAPI: String, loadingPercentageCount: (Int) -> Unit): String? {
        // @Url makes the full URL override the base URL, and @Streaming keeps the body as an open
        // stream rather than buffering it in memory.
        val requestBody = api.fetchFile(urlString)
        val pathWhereYouWantToSaveFile = try {
            prepareOutputFile(fileNameAPI)
        } catch (e: Exception) {
            // The still-open streamed body is closed so the connection is released, and the error
            // then propagates to the caller of uploadFile.
            requestBody.body()?.close()
            throw e
        }
        // writeBody signals failure with an empty string; this turns it into null, and uploadFile
        // turns that back into an empty string.
        return writeBody(requestBody.body(),pathWhereYouWantToSaveFile,loadingPercentageCount ).ifEmpty { null }
    }

    private fun prepareOutputFile(fileName: String) : String {
        val folderName = Environment.DIRECTORY_DOWNLOADS
        val privateAppDir = context.getExternalFilesDir(folderName)?.absolutePath

        val directory = File(privateAppDir.toString())
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val outputFile = File(directory, fileName)
        // Rejects names that escape the folder. For example, "../x.pdf" resolves to the parent
        // directory and throws; an empty name resolves to the directory itself, which lacks the
        // trailing separator, so it throws too.
        if (!outputFile.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
            throw IOException("File name resolves outside the download directory: $fileName")
        }
        // Any earlier file with the same name is replaced by an empty one, so the write never
        // appends to old content.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        outputFile.createNewFile()
        return outputFile.path
    }

    private fun writeBody(
        responseBody: ResponseBody?,
        pathWhereYouWantToSaveFile: String,
        loadingPercentageCount: (Int) -> Unit
    ): String {
        if (responseBody == null) {
            return ""
        }

        var inputStream: InputStream? = null
        // contentLength is -1 when the server sends no length, and that case skips per-chunk
        // progress.
        val size = responseBody.contentLength()

        try {
            inputStream = responseBody.byteStream()
            FileOutputStream(pathWhereYouWantToSaveFile).use { outputStream ->
                val data = ByteArray(4096)
                var total: Long = 0
                var count: Int
                while (true) {
                    count = inputStream.read(data)
                    total += count.toLong()
                    // Progress is reported before the end-of-stream check
                    if (size > 0) {
                        // Integer percentage. For example, with size 10000, a first read of 4096
                        // bytes gives 4096*100/10000 = 40.
                        val progress = Integer.valueOf("" + total * 100 / size)
                        loadingPercentageCount.invoke(progress)
                    }
                    if (count == -1) {
                        break
                    }
                    outputStream.write(data, 0, count)
                }
                outputStream.flush()
            }
            // When the length is unknown, a single 100 is reported after the copy finishes.
            if (size <= 0) {
                loadingPercentageCount.invoke(100)
            }
            return pathWhereYouWantToSaveFile
        } catch (e: Exception) {
            e.toString()
            return ""
        } finally {
            // The output stream is closed by use; this closes the input on both the success and
            // failure paths.
            if (inputStream != null) {
                inputStream.close()
            }
        }
    }

    override suspend fun uploadFile(urlString: String, fileNameAPI: String, loadingPercentageCount: (Int) -> Unit): String {
        return downloadFile(urlString, fileNameAPI, loadingPercentageCount) ?: ""
    }

    override suspend fun deleteFile(fileUri: String) {
        val uri: Uri =
            FileProvider.getUriForFile(
                context,
                BuildConfig.APPLICATION_ID + context.getString(R.string.file_provider_name),
                File(fileUri)
            )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // NEW_TASK allows starting from a non-Activity context, the read grant lets the viewer
        // open the content URI, and NO_HISTORY keeps the viewer out of the back stack.
        intent.flags = (Intent.FLAG_ACTIVITY_NO_HISTORY
                or Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_ACTIVITY_NEW_TASK)

        // Throws ActivityNotFoundException if no installed app handles application/pdf.
        context.startActivity(intent)
    }

    override suspend fun sendFileMessage(filePath: String, fileSize: String, msgId: String) {
        val fileName = fileInfoProvider.getFileName(filePath)
        // The DAO is resolved from the Provider on every call rather than once when the class is
        // built.
        chatMediaDao.get().save(ChatMediaFile(msgId, fileName, fileSize, filePath))
    }

    interface DownloadApi {
        @GET
        @Streaming
        suspend fun fetchFile(@Url url: String): Response<ResponseBody>
    }

}
