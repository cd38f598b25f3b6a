package app.profile.state2

/** The names the profile cards and the presenter give the profile states. */
typealias ErrorState2 = ErrorState
typealias SetNewProfileState = SetNewProfileToUIState<*>
typealias UpdateProfileState = UpdateProfileToUIState<*>
typealias DisplayPersonalNoteState = DisplayPersonalNoteLayer
typealias ProfileOptionsVisibilityState = ProfileOptionsVisiblityState
