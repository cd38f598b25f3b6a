package com.zalvara.android.data.models.relationship

/**
 * The membership tag named by the server's tag string (case ignored); a just-joined free member is
 * RECENTLY_JOINED. Throws IllegalArgumentException for a tag it doesn't know.
 */
fun MembershipTagEnumFinder(membershipTag: String, justJoined: Boolean = false): MembershipTagEnum {
    val tag = MembershipTagEnum.valueOf(membershipTag.uppercase())
    return if (justJoined && tag == MembershipTagEnum.FREE) MembershipTagEnum.RECENTLY_JOINED else tag
}
