/*
 * Declares a fun interface that returns the current member login, or null.
 */
package auth.session

fun interface MemberLoginSource {
    fun getMemberLogin(): String?
}
