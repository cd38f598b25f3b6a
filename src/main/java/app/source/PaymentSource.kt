package app.source

/** What the contextual payment pitch shows of the member: connects sent, their pictures, gender. */
interface PaymentSource {
    suspend fun getConnectsSent(): Int

    suspend fun getDisplayPictures(): List<String>

    fun isFemale(): Boolean
}
