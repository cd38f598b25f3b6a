package com.zalvara.android.feature.profile.detail.data

/**
 * A profile's gender. [getEnum] reads the server's gender string ("male"/"female", "M"/"F") or an
 * isMale flag; anything it can't read counts as MALE, as elsewhere in the app.
 */
enum class GenderEnum {
    MALE, FEMALE;

    companion object {
        @JvmStatic
        fun getEnum(gender: String?): GenderEnum =
            if (gender.equals("female", true) || gender.equals("f", true)) FEMALE else MALE

        @JvmStatic
        fun getEnum(isMale: Boolean?): GenderEnum = if (isMale == false) FEMALE else MALE
    }
}
