/*
 * Keeps one Base64 token in memory: setToken stores it trimmed, or null if blank, and getToken
 * returns it decoded.
 */
package app.di3

import com.zalvara.android.utils.ZalvaraUtils
import entrypoint.EntryPointHolder

object TokenStore : EntryPointHolder {
    private val TAG= "EntryPointHolder"

    private var token: String? = null

    override fun getToken(): String? {
        return getDecodedToken()
    }
    fun getDecodedToken(): String? {
        val token = getRawToken()
        val nonBlankToken = if(token.isNullOrBlank()) null else token

        val decodedToken =
        if(nonBlankToken.isNullOrEmpty()) null
        else {
               // Runs only on a non-empty token; what bad Base64 input gives is whatever
               // ZalvaraUtils returns.
               ZalvaraUtils.getBase64Decode(nonBlankToken)
        }
        logMessage("get base64: $decodedToken")


        return decodedToken
    }

    fun getRawToken(): String? {
        val token = this.token
        logMessage("get: $token")
        return token
    }


    fun setToken(value: String?) {
        val trimmedToken = value?.trim()
        // For example "  abc " is stored as "abc", while "   " or null clears the token.
        val nonBlankToken = if(trimmedToken.isNullOrBlank()) null else trimmedToken
        this.token = nonBlankToken
        logMessage("set: $nonBlankToken")
    }

    fun logMessage(s: String) {
        // No-op: messages are not emitted anywhere.
    }

}
