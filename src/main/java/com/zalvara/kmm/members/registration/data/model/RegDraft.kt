package com.zalvara.kmm.members.registration.data.model

/** A registration page's input kept as a draft: the picked values, the typed text and the contact given. */
data class RegDraft(
    val selectedOptions: List<String>,
    val firstSelectedValue: String = "",
    val secondSelectedValue: String = "",
    val thirdSelectedValue: String = "",
    val fourthSelectedValue: String = "",
    val selectedCategory: String = "",
    val textInputValue: String = "",
    val preferredContactValue: String = "",
    val redesignTag: String = "",
)
