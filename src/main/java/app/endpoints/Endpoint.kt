/*
 * Fixed set of API routes, each putting the member login into its own path template, e.g.
 * SearchEndpoint("abc").path is "/searches/abc". Because the interface is sealed, a when over
 * Endpoint can cover every variant without an else branch.
 */
package app.endpoints

sealed interface Endpoint {

    val path: String

    data class SearchEndpoint(val memberLogin: String) : Endpoint {
        override val path: String = "/searches/$memberLogin"
    }

    data class IntentEndpoint(val memberLogin: String) : Endpoint {
        override val path: String = "/intents/$memberLogin"
    }

    data class InboxEndpoint(val memberLogin: String) : Endpoint {
        override val path: String = "/profiles/$memberLogin/requests/count"
    }

    data class NearMeEndpoint(val memberLogin: String) : Endpoint {
        override val path: String = "/searches/near-me/$memberLogin"
    }

    data class RecommendationsEndpoint(val memberLogin: String) : Endpoint {
        override val path: String = "/recommendations/$memberLogin"
    }
}
