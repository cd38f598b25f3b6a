package reportmisuse

import android.content.Intent

/** Reads what the report-misuse wizard returned. */
object ReportMisuseResult {
    private const val FILES_PATH = "files_path"

    /** The wizard's answers: every string extra of the result but the attached files. */
    @JvmStatic
    fun extractState(data: Intent?): Map<String, String> {
        val extras = data?.extras ?: return emptyMap()
        return extras.keySet()
            .filter { it != FILES_PATH }
            .mapNotNull { key -> extras.getString(key)?.let { key to it } }
            .toMap()
    }
}
