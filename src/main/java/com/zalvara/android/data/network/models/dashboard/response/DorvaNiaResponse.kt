package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalvara.android.data.network.models.dashboard.model.DorvaNiaParts

/**
 * The dashboard (My Zalvara) batch answer: each part's status code and its data, by part name.
 */
class DorvaNiaResponse(private val parts: JsonObject) {

    /** The part's data when the server answered it with success, else null. */
    fun data(part: String): JsonElement? {
        val answer = parts.getAsJsonObject(part) ?: return null
        val ok = answer.get("code")?.asString?.startsWith("2") ?: true
        return if (ok) answer.get("data")?.takeUnless { it.isJsonNull } else null
    }

    /** The signed-in member's profile. */
    val member: JsonObject? get() = data(DorvaNiaParts.MEMBER)?.takeIf { it.isJsonObject }?.asJsonObject

    /** The app config (LastUpdateQuery's fields). */
    val config: JsonObject? get() = data(DorvaNiaParts.CONFIG)?.takeIf { it.isJsonObject }?.asJsonObject
}
