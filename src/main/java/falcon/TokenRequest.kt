package falcon

/** A push-token update; the answer's entry for it is found under [key]. */
data class TokenRequest(val token: String) {
    val key: String get() = token
}
