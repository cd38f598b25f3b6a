package appsupport

import auth.session.ApiDomains

/**
 * Every domain is the server named by the api.url setting (a system property), read on each call
 * so that a run or a test can point the app at the server it started on this machine.
 */
object DefaultApiDomains : ApiDomains {

    const val SETTING = "api.url"

    private val url: String
        get() = System.getProperty(SETTING, "http://localhost:8080/").let { if (it.endsWith("/")) it else "$it/" }

    override val soaBaseUrl: String get() = url
    override val profileBaseUrl: String get() = url
    override val webBaseUrl: String get() = url

    override fun baseUrl(): String = url

    override fun apiUrl(): String = url
}
