package cardactions

/** The inbox card's names for the profile states it handles. */
typealias CardAction = app.profile.state2.ProfileState
typealias RelationshipActionState = app.profile.state2.ToastMessage
typealias ShowAddPhotoPromptState = app.profile.state2.ShowAddPhotoFirstState
