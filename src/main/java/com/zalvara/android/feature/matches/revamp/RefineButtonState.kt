package com.zalvara.android.feature.matches.revamp

/** The matches header's refine button: off, on, or on with filters applied. */
enum class RefineButtonState { DISABLED, ENABLED, REFINE_APPLIED }
