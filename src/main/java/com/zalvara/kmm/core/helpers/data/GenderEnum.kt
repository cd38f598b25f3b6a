package com.zalvara.kmm.core.helpers.data

/** A member's gender as the shared (KMM) layer carries it. */
enum class GenderEnum { MALE, FEMALE }
