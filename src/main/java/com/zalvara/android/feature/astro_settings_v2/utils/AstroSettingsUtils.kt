package com.zalvara.android.feature.astro_settings_v2.utils

object AstroSettingsUtils {

    /** Who can see the member's astro details: the label shown, and the value the server takes. */
    enum class PrivacyOptions(val displayValue: String, val serverValue: String) {
        SHOW_ALL("Visible to all", "show_all"),
        WHEN_CONTACTED("Visible to those I contacted or accepted", "when_contacted"),
        HIDE_ALL("Hidden from all", "hide_all"),
    }
}
