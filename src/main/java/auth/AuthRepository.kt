package auth

import com.zalvara.android.data.retrofitwrapper.Resource

/** The member's session with the server. */
interface AuthRepository {

    /**
     * Blocking: checks the stored session with the server and, while it holds, stores the tokens
     * it answers with and loads the dashboard batch (BatchDataDump). UNSUCCESSFUL when the server
     * refused the session, ERROR when it could not be asked.
     */
    fun authenticate(forceRefresh: Boolean): Resource<Unit>

    /** Blocking: what follows a successful authentication (the member's experiment buckets). */
    fun syncAfterAuth()

    /** Asks the member with this profile id to verify their profile. */
    suspend fun requestVerification(profileId: String): Resource<Unit>
}
