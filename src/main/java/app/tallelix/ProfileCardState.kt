package app.tallelix

/** The profile card: nothing yet, or the loaded profile with its display flags. */
sealed class ProfileCardState {
    object Initial : ProfileCardState()
    data class Loaded(val data: ProfileCardDataUIModel) : ProfileCardState()
}
