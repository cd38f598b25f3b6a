package com.zalvara.kmm.members.family_details.domain.usecase.get_family_affluence_data

/** A family's financial standing, as the server names it. */
@Suppress("EnumEntryName")
enum class FamilyCategoryStatus { elite, aspiring, high, middle }
