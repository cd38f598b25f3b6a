package com.zalvara.android.data.network.soa_api.base

/** A server answer whose payload stands under "data". */
data class GenericData<T>(val data: T?)
