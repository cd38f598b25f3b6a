package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/** How an advertisement banner's link opens: NATIVE is a link into the app. */
enum class Type {
    NATIVE;

    companion object {
        /** The type with this name; null for an unknown one. */
        @JvmStatic
        fun getType(name: String?): Type? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
