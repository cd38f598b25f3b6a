/*
 * Groups reading the access token and member login, setting token, member id and chat session id,
 * and clearing into one session contract.
 */
package app.auth.session

import auth.session.AccessTokenSource
import auth.session.MemberLoginSource

interface AuthSession : AccessTokenSource, MemberLoginSource, ClearableSession {
    override fun getAccessToken(): String
    /**
     * Nullable, unlike getAccessToken, so an unset login reads as null.
     */
    override fun getMemberLogin(): String?
    fun setAccessToken(abcToken: String)
    fun setMemberId(memberId: String)
    fun setChatSessionId(chatId: String)
}
