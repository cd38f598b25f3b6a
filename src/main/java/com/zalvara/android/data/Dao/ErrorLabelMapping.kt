package com.zalvara.android.data.Dao

/** The header and message a view contact refusal's short code stands for. */
data class ErrorLabelMapping(
    val header: String?,
    val message: String?,
)
