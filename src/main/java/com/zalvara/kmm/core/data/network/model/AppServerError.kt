package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.Serializable

/** The body of an unsuccessful server answer: {"error": {...}}. Callers may replace the error. */
@Serializable
data class AppServerError(var error: ErrorModel)
