package app.profilemodels

/** A connected profile kept in the BravoZa store: its id and display picture, as the BravoZaDaoModel table holds them. */
data class ConnectedProfile(
    val profileId: String,
    val displayPicture: String?
)
