package app.compliments.api

/** The compliment service's calls for the member. */
interface ComplimentsApi {
    /** Has the service bring the member's compliments up to date; a failed call throws. */
    suspend fun syncCompliments(memberId: String?)
}
