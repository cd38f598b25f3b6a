package app.profile.state2

/** The names the profile cards and the presenter give the profile states. */
typealias ErrorState2 = ErrorState
typealias SetNewProfileState<T> = SetNewProfileToUIState<T>
typealias UpdateProfileState<T> = UpdateProfileToUIState<T>
typealias DisplayPersonalNoteState = DisplayPersonalNoteLayer
typealias ProfileOptionsVisibilityState = ProfileOptionsVisiblityState
