package tracking

import app.di3.TokenStore

/**
 * The entry point the member came in through (a push or a link), sent with requests to other
 * members.
 */
object EntryPointTracker {
    fun getEntryPoint(): String? = TokenStore.getDecodedToken()
}
