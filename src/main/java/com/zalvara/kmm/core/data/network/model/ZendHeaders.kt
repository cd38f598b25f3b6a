package com.zalvara.kmm.core.data.network.model

/**
 * The parameters that sign a request to the older (zend) API: the member's enc and token, login,
 * app version, check hash, source, time and response format.
 */
data class ZendHeaders(
    val enc: String?,
    val token: String?,
    val api_user: String?,
    val api_version: String,
    val api_check: String,
    val api_source: String,
    val api_time: String,
    val api_format: String,
)
