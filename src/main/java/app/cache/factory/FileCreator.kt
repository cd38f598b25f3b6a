/*
 * Contract for creating files and getting back their content URIs.
 */
package app.cache.factory

import android.net.Uri

interface FileCreator
{
    suspend fun createFile(filePath: String, deleteExisting: Boolean): Uri?
    fun createTempImageUri(): Uri
}
