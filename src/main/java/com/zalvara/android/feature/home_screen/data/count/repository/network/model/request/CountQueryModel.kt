package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

import com.zalvara.android.feature.home_screen.data.count.repository.network.CountTypes

/**
 * The query of one count request. Its setters take the request's count type (the receiver of
 * [applyCountType]), so only a model of that type takes them.
 */
class CountQueryModel<T : CountTypes>(private val countType: T) {

    val query = linkedMapOf<String, String>()

    fun applyCountType(block: T.() -> Unit) = countType.block()

    fun setViewed(type: T, viewed: Boolean) = put(type, "viewed", viewed.toString())

    fun setResultOptions(type: T, vararg options: ResultOptionsFieldSets) =
        put(type, "result_options", options.joinToString(",") { it.value })

    fun addFieldSets(type: T, vararg fieldSets: String) = put(type, "fieldset", fieldSets.joinToString(","))

    fun addFieldSetString(type: T, fieldSet: ResultOptionsFieldSets) = put(type, "fieldset", fieldSet.value)

    fun setPreferredSelection(type: T, selection: String) = put(type, "preferred_selection", selection)

    fun setSort(type: T, sort: String) = put(type, "sort", sort)

    fun setMode(type: T, mode: String) = put(type, "mode", mode)

    fun setDaysLimit(type: T, days: String) = put(type, "days_limit", days)

    @Suppress("UNUSED_PARAMETER")
    private fun put(type: T, key: String, value: String) {
        query[key] = value
    }
}
