package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Turns a builder's row into the row the section views read: the shown type comes from display
 * when no type is set, and the icon from leadingIcon when no icon is set. [create] is for titled
 * rows (the value is the description); [withDefaults] for comparison and list rows (the value is
 * the title, the highlight whether it matches).
 */
object SectionFactory {
    fun create(data: SectionData): SectionData = data.copy(
        value = data.value ?: data.description,
        icon = data.icon ?: data.leadingIcon,
        type = data.type ?: data.display,
    )

    /** As create, with [fallback] as the value when the row has no description. */
    fun createWithFallback(data: SectionData, fallback: String): SectionData =
        create(data.copy(description = data.description ?: fallback))

    fun withDefaults(data: SectionData): SectionData = data.copy(
        value = data.value ?: data.title,
        icon = data.icon ?: data.leadingIcon,
        type = data.type ?: data.display,
        highlight = data.highlight ?: data.isMatch,
    )
}
