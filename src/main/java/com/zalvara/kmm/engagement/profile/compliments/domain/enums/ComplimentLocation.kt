package com.zalvara.kmm.engagement.profile.compliments.domain.enums

/** Where on a profile a compliment was given; the names are the server's location values, upper-cased. */
enum class ComplimentLocation { ABOUT_ME, ALBUM_VIEW, HOBBIES_AND_INTEREST, NONE }
