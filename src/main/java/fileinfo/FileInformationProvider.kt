package fileinfo

/** What kind of file a chat attachment or upload is, shown to the member (PDF, JPG ...). */
interface FileInformationProvider {
    fun getFileType(url: String): String

    /** The file's name: the last part of its path. */
    fun getFileName(path: String): String = path.substringAfterLast('/')
}
