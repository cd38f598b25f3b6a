package fileupload

import reportmisuse.ReportMisuseFileUploader

/** Uploads the member's files (a misuse report's attachments) and names them as the report refers to them. */
interface FileUploadRepository : ReportMisuseFileUploader
