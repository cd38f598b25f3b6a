package com.zalvara.android.feature.setting.draft

/**
 * Whether the member edits the draft before each connect, and how many connects were sent.
 */
data class ConnectStatus(
    val editBeforeConnect: EditBeforeConnect,
    val connectCount: Int,
) {
    enum class EditBeforeConnect { Y, N }
}
