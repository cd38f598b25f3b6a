package request

/** The user form as it is sent: dob yyyyMMdd, tob HH:mm, the astrologer and channel asked for. */
data class UserFormRequest(
    val dob: String,
    val tobKnown: String,
    val gender: String,
    val name: String,
    val place: String,
    val tob: String,
    val teldetraId: String,
    val mode: String,
    val latitude: String,
    val longitude: String,
    val timezone: String,
)
