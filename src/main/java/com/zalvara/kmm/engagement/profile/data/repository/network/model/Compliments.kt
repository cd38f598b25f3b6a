/*
 * Converts a serialized compliment's raw type and location strings into domain enums, uppercasing
 * with the root locale so matching ignores the device language. A null string maps to NONE, and an
 * unmatched one is caught and falls back to NONE, or to false for the support check.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import compliments.isSupported
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class Compliments(
    val type: String?,
    val location: String?
) {
    fun parseLocation(): ComplimentLocation {
        return try {
            // For example "abc" names no constant, so valueOf throws and the catch returns NONE.
            ComplimentLocation.valueOf(location?.uppercase(Locale.ROOT) ?: ComplimentLocation.NONE.name)
        } catch (e: Exception) {
            e.printStackTrace()
            ComplimentLocation.NONE
        }
    }

    fun parseType(): ComplimentType {
        return try {
            ComplimentType.valueOf(type?.uppercase(Locale.ROOT) ?: ComplimentType.NONE.name)
        } catch (e: Exception) {
            e.printStackTrace()
            ComplimentType.NONE
        }
    }

    fun isTypeSupported(): Boolean {
        return try {
            ComplimentType.valueOf(type?.uppercase(Locale.ROOT) ?: ComplimentType.NONE.name).isSupported()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
