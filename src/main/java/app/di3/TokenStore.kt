package app.di3

import com.zalvara.android.utils.ZalvaraUtils
import entrypoint.EntryPointHolder

/**
 * The stored token is always either null or a trimmed, non-blank string, because setToken is the
 * only writer.
 */
object TokenStore : EntryPointHolder {
    private val TAG= "EntryPointHolder"

    private var token: String? = null

    /**
     * Callers get the Base64-decoded form, not the raw stored value.
     */
    override fun getToken(): String? {
        return getDecodedToken()
    }
    fun getDecodedToken(): String? {
        val token = getRawToken()
        val token2 = if(token.isNullOrBlank()) null else token

        val token3 =
        if(token2.isNullOrEmpty()) null
        else {
               ZalvaraUtils.getBase64Decode(token2)
        }
        logMessage("get base64: $token3")


        return token3
    }

    fun getRawToken(): String? {
        val token = this.token
        logMessage("get: $token")
        return token
    }


    /**
     * "  abc " is stored as "abc"; "   " or null is stored as null.
     */
    fun setToken(value: String?) {
        val token2 = value?.trim()
        val token3 = if(token2.isNullOrBlank()) null else token2
        this.token = token3
        logMessage("set: $token3")
    }

    fun logMessage(s: String) {
        // No-op: messages are not emitted anywhere.
    }

}
