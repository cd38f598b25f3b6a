package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.Serializable

/** The envelope the API puts a response body in. */
@Serializable
data class DataWrapper<T>(val data: T)
