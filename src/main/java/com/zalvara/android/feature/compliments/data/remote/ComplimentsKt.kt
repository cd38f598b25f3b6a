/*
 * Builds Compliments from a ComplimentRequestData, lowercasing the type and location enum names.
 */
package com.zalvara.android.feature.compliments.data.remote

import app.compliments.ComplimentRequestData

fun ComplimentRequestData.toNativeCompliment(): Compliments = Compliments(
	type = type.name.lowercase(),
	location = location.name.lowercase(),
)
