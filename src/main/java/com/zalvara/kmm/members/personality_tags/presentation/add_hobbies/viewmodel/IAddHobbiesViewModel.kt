package com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel

/** The add-hobbies screen's model; [Source] says where the screen was opened from. */
interface IAddHobbiesViewModel {
    enum class Source { EDIT_HOBBIES }
}
