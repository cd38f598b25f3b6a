package reportmisuse

/** Uploads the files attached to a misuse report and names them as the report refers to them. */
interface ReportMisuseFileUploader {
    suspend fun upload(filePaths: List<String>): List<String>
}
