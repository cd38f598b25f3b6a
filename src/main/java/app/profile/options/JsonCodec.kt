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

/** A stored option value: the first item of a JSON list, or the text itself when it is no list. */
fun String.decodeValue(): String =
    if (startsWith("[")) runCatching { JsonCodec.decode(this).firstOrNull() ?: "" }.getOrNull() ?: this else this

/** Whether the field holds chosen values to show as one text. */
fun PpUiObject.hasSelectionText(): Boolean = !selections.isNullOrEmpty()

/** The chosen values of the field as one text. */
fun PpUiObject.selectionText(): String = selections.orEmpty().joinToString(", ")
