package profilecard

import app.tallelix.ProfileCardDataUIModel

/** The profile card: nothing yet, or the loaded profile with its display flags. */
sealed class ProfileCardState {
    object Idle : ProfileCardState()
    data class Loaded(val data: ProfileCardDataUIModel) : ProfileCardState()

    companion object {
        /** The name the view model starts from. */
        val Initial: ProfileCardState get() = Idle
    }
}
