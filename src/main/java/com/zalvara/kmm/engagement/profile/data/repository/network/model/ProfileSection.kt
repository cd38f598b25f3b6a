package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** The section builders' names for a profile Section. */
typealias ProfileSection = Section
typealias Section2 = Section

/**
 * Builds a Section from the listing builders' names: type is the section name, description its
 * subtitle, memberLogin the profile it belongs to; properties and extras without a value are left
 * out.
 */
fun ProfileSection(
    type: String,
    title: String? = null,
    description: String? = null,
    data: List<SectionData>? = null,
    footer: Footer? = null,
    properties: Map<String, String?>? = null,
    extras: Map<String, String?>? = null,
    memberLogin: String,
): Section = Section(
    data = data,
    footer = footer,
    properties = properties?.filterValues { it != null }?.mapValues { it.value!! },
    section = type,
    subtitle = description,
    title = title,
    extras = extras?.filterValues { it != null }?.mapValues { it.value!! },
    profileId = memberLogin,
)
