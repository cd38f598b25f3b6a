package auth.session

/**
 * Where the app's servers are. Every domain ends with "/", so callers join a path by plain
 * concatenation.
 */
interface ApiDomains {
    val soaBaseUrl: String
    val profileBaseUrl: String
    val webBaseUrl: String

    fun baseUrl(): String

    fun apiUrl(): String
}
