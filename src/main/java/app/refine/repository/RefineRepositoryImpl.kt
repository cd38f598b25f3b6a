/*
 * Reads a search's refine options from the api's JSON into RensaToOptionUI. It saves them back by
 * reducing each option to its key and the values of its selected choices.
 */
package app.refine.repository

import app.refine.api.NetworkApi
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import result.Success

/**
 * Reads the server's options (key, display_name, multi_select, popup, premium, parent and values of value,
 * display_value, selected, parent) as the screens' [RensaToOptionUI]; an option with a parent depends on it.
 */
class RefineRepositoryImpl(private val api: NetworkApi) : RefineRepository {

    override suspend fun getOptions(memberLogin: String, searchKey: String): List<RensaToOptionUI>? {
        // Any result other than Success returns null.
        val answer = api.getRefineOptions(memberLogin, searchKey) as? Success ?: return null
        // A missing "options" array, key or value throws inside runCatching, so one bad entry
        // turns the whole result into null instead of a partial list.
        return runCatching { answer.data["options"]!!.jsonArray.map { it.jsonObject.toOption() } }.getOrNull()
    }

    override suspend fun saveSelections(memberLogin: String, searchKey: String, options: List<RensaToOptionUI>): Boolean {
        // An option with nothing selected maps to an empty list; for options with the same key,
        // associate keeps the last one. Example: age with 25 and 30 selected gives "age" to
        // ["25","30"].
        val selections = options.associate { option -> option.key to option.values.filter { it.selected }.map { it.value } }
        return api.saveRefineSelections(memberLogin, searchKey, selections) is Success
    }

    private fun JsonObject.toOption(): RensaToOptionUI {
        // An option with a parent is flagged dependent and keeps the parent's key.
        val parent = text("parent")
        return RensaToOptionUI(
            key = text("key")!!,
            displayName = text("display_name") ?: text("key")!!,
            values = this["values"]?.jsonArray.orEmpty().map { it.jsonObject }.map {
                // display_value falls back to value, and a choice without "selected" counts as not
                // selected.
                ContactFilterSubValueModel(it.text("value")!!, it.text("display_value") ?: it.text("value")!!, it.flag("selected"), it.text("parent"))
            },
            flags = RensaToOptionUI.Flags(flag("multi_select", true), flag("popup"), flag("premium"), parent != null),
            parentKey = parent,
        )
    }

    /**
     * Gives null for a missing key, a JSON null, or a value that is an object or an array.
     */
    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /**
     * A missing or non-boolean value takes the default; for multi_select the default is true, for
     * the other flags it is false.
     */
    private fun JsonObject.flag(key: String, default: Boolean = false): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: default
}
