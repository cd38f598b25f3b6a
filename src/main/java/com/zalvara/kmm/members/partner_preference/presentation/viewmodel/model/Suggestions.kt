package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

/** The partner-preference suggestions a member added (ixbenor.state.IxbeNorEffect.ConfirmSuggestionAdded). */
class Suggestions
