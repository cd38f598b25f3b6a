package app.biodata.repo

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

/** Keeps a downloaded file in the app's download folder under [fileName] and gives the Uri it is shared by. */
interface GetUriWithFileName {
    fun getUri(fileName: String, content: ByteArray): Uri
}

class GetUriWithFileNameImpl(private val context: Context) : GetUriWithFileName {
    override fun getUri(fileName: String, content: ByteArray): Uri {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        val file = File(folder.apply { mkdirs() }, fileName).apply { writeBytes(content) }
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
