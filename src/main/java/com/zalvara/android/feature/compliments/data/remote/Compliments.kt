/*
 * Wraps a compliment's raw type and location strings and maps the type, ignoring case, onto
 * ComplimentType, falling back to NONE.
 */
package com.zalvara.android.feature.compliments.data.remote

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

data class Compliments(
	val type: String?,
	val location: String?
) {
	val complimentTypeEnum: ComplimentType get() = try {
			ComplimentType.valueOf((type ?: "NONE").uppercase())
	}catch (e: Exception){
			e.printStackTrace()
			ComplimentType.NONE
	}
}
