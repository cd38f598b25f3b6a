package app.injection.factories

import com.zalvara.android.data.preference.IPreferenceHelper
import fileupload.FileUploadRepository
import reportmisuse.ReportMisuseFileUploader

/** A misuse report's attachments, uploaded through the file upload service under the names the server gives them. */
class FileUploadReportMisuseUploader(
    private val iPreferenceHelper: IPreferenceHelper,
    private val fileUploadRepository: FileUploadRepository,
) : ReportMisuseFileUploader {
    override suspend fun upload(filePaths: List<String>): List<String> = fileUploadRepository.upload(filePaths)
}
