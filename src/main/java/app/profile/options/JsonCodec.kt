package app.profile.options

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

/**
 * Lists of option values as the record store keeps them: one JSON array in a text column.
 */
object JsonCodec {

    private val serializer = ListSerializer(String.serializer())

    fun encode(values: List<String>): String = Json.encodeToString(serializer, values)

    /** Blank text, as an empty column reads, is an empty list. */
    fun decode(text: String): List<String> =
        if (text.isBlank()) emptyList() else Json.decodeFromString(serializer, text)

    // verify
    /** The partner-preference fields whose option lists are long enough to be searched. */
    private val searchableKeys = setOf(
        PpUIObjectKey.MOTHER_TONGUE, PpUIObjectKey.COMMUNITY, PpUIObjectKey.CASTE, PpUIObjectKey.COUNTRY,
        PpUIObjectKey.STATE, PpUIObjectKey.DISTRICT, PpUIObjectKey.GREW_UP_IN, PpUIObjectKey.EDUCATION,
        PpUIObjectKey.OCCUPATION, PpUIObjectKey.INDUSTRY,
    )

    fun isSearchable(ppUiObject: PpUiObject): Boolean =
        searchableKeys.any { it.name.equals(ppUiObject.key, ignoreCase = true) }
}
