package com.zalvara.android.feature.setting.draft

/**
 * A ready-made message the member can pick as a draft.
 */
data class CannedMessages(val message: String)
