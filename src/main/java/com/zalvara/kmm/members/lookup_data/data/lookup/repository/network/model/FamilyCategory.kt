package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/** For each financial standing, the clubs (income bands) it takes in; the last is its headline. */
@Serializable
data class FamilyCategory(
    val elite: List<String> = emptyList(),
    val aspiring: List<String> = emptyList(),
    val high: List<String> = emptyList(),
    val middle: List<String> = emptyList(),
)
