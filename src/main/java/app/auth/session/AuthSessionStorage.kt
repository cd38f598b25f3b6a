/*
 * Keeps the access token, member login and chat session id as strings in a key-value store under
 * three fixed keys. Each setter writes one key, and clear() writes null to all three.
 */
package app.auth.session

import app.storage.KeyValueStore

class AuthSessionStorage(
    private val storage: KeyValueStore,
) : AuthSession {

    override fun setChatSessionId(chatId: String) {
        storage.putString(KEY_AUTH_CHAT_SESSION_ID, chatId)
    }

    override fun setAccessToken(abcToken: String) {
        storage.putString(KEY_AUTH_ACCESS_TOKEN, abcToken)
    }

    override fun clear() {
        storage.putString(KEY_AUTH_ACCESS_TOKEN, null)
        storage.putString(KEY_AUTH_MEMBER_LOGIN, null)
        storage.putString(KEY_AUTH_CHAT_SESSION_ID, null)
    }

    override fun getAccessToken(): String {
        // A missing token reads as an empty string, so getAccessToken never returns null.
        return storage.getString(KEY_AUTH_ACCESS_TOKEN).orEmpty()
    }

    override fun getMemberLogin(): String? {
        return storage.getString(KEY_AUTH_MEMBER_LOGIN)
    }

    /**
     * The member id goes under the member login key, so getMemberLogin returns the last value set
     * here.
     */
    override fun setMemberId(memberId: String) {
        storage.putString(KEY_AUTH_MEMBER_LOGIN, memberId)
    }

    companion object {
        private const val KEY_AUTH_ACCESS_TOKEN = "auth_access_token"
        private const val KEY_AUTH_MEMBER_LOGIN = "auth_member_login"
        private const val KEY_AUTH_CHAT_SESSION_ID = "auth_chat_session_id"
    }
}
