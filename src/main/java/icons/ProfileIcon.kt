package icons

/** A profile as a small round photo: who it is, the photo and the name shown with it. */
data class ProfileIcon(
    val id: String,
    val imageUrl: String?,
    val gender: String?,
    val displayName: String,
)
