package filenaming

/** Names the files chat attachments are saved under (FileDownloader is handed one). */
interface FileNaming
