package com.zalvara.kmm.engagement.profile.compliments.domain.enums

/** The kind of compliment; the names are the server's type values, upper-cased. */
enum class ComplimentType { CLAP, ROSE, THUMBS_UP, HEART_EYES, PERSONAL_NOTE, DEFAULT, NONE }
