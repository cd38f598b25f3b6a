package url

import android.net.Uri

/**
 * A parsed link and its query parameters; a parameter given twice keeps its first value.
 */
class UrlParser private constructor(private val uri: Uri) {

    val queryParameters: Map<String, String> by lazy {
        uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }

    fun queryParameters(): Map<String, String> = queryParameters

    companion object {
        fun parse(url: String): UrlParser = UrlParser(Uri.parse(url))
    }
}
