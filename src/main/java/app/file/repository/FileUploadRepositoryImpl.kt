package app.file.repository

import app.file.api.FileUploadApi
import fileupload.FileUploadRepository
import result.Success
import java.io.File

/** Uploads each file in turn; the names the server gave come back in order, a file that failed left out. */
class FileUploadRepositoryImpl(private val api: FileUploadApi) : FileUploadRepository {
    override suspend fun upload(filePaths: List<String>): List<String> =
        filePaths.mapNotNull { path -> (api.upload(File(path)) as? Success)?.data }
}
