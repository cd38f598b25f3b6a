package member

/**
 * The logged-in member: the account (login id) and whether the member is flagged RI.
 */
data class MemberData(
    val account: Account,
    val isMemberRI: Boolean = false,
) {
    val memberLoginId: String get() = account.memberlogin

    data class Account(val memberlogin: String)
}
