/*
 * Creates files and hands them out as content URIs through FileProvider under the authority from
 * FileConfig. Both creation methods end in toUri, so each file must lie under a path configured
 * for that authority.
 */
package app.cache.factory

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fileprovider.config.FileConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class CameraFileManager(private val context: Context, private val fileConfig: FileConfig): FileCreator
{
    override fun createTempImageUri(): Uri
    {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random digits between the prefix and the suffix, so two names made
        // in the same second still differ. A null storageDir falls back to the default temp
        // directory.
        val file = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)

        return toUri(file)
    }

    override suspend fun createFile(filePath: String, deleteExisting: Boolean): Uri?
    {
        try
        {
            val file = File(filePath)
            if (file.exists())
            {
                // An existing file is kept as it is unless deleteExisting is set, in which case it
                // is emptied by deleting and recreating it.
                if (deleteExisting)
                {
                    file.delete()
                    file.createNewFile()
                }
            }
            else
            {
                // Create the parent directories before the file itself
                val fullPath = filePath.split("/").dropLast(1).joinToString("/")
                // For "a/b/c.txt" the parent path is "a/b".
                val directory = File(fullPath)
                directory.mkdirs()
                file.createNewFile()
            }

            return toUri(file)
        }
        catch (e: Exception)
        {
            // Any failure, including FileProvider rejecting the path, is logged, and the method
            // returns null.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return null
    }

    fun toUri(file: File): Uri
    {
        return FileProvider.getUriForFile(
            context, fileConfig.authority, file
        )
    }
}
