package com.zalvara.android.data.preference

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Which tooltips the member has already seen, kept as one serialized text in the old preference
 * file so that a reset can back it up and restore it whole.
 */
class TooltipStateEntry(private val shown: Map<String, Boolean> = emptyMap()) {

    fun serialize(): String = Gson().toJson(shown)

    companion object {
        /** The entry of a member who has seen no tooltip. */
        val instance = TooltipStateEntry()

        fun deserialize(serialized: String): TooltipStateEntry {
            val shown: Map<String, Boolean>? =
                Gson().fromJson(serialized, object : TypeToken<Map<String, Boolean>>() {}.type)
            return TooltipStateEntry(shown ?: emptyMap())
        }
    }
}
