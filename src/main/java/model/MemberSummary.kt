package model

/** A member as a notification or member-list card shows them: photo, name, when, read or not. */
data class MemberSummary(
    val memberId: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val photoUrl: String?,
    val profilePhotoStatus: String?,
    /** "Y" once the member has seen the card. */
    val readFlag: String?,
    /** Unix time in seconds, as text. */
    val timestamp: String?,
)
