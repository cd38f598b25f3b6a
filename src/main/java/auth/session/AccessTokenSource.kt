package auth.session

/**
 * The token is typed non-null, so readers never get null here.
 */
interface AccessTokenSource {
    /**
     * The access token for the current session.
     */
    fun getAccessToken(): String
}
