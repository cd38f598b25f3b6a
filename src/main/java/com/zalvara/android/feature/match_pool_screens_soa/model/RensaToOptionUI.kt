package com.zalvara.android.feature.match_pool_screens_soa.model

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

/**
 * One option of the match pool (who may contact the member, or a search's refine): its key and
 * name, its choices (each marked when chosen), how it is chosen ([flags]) and the option it
 * depends on ([parentKey]); for the income, the currency and the range chosen (the values the
 * server knows the incomes by). The filter's lists change the option in place.
 */
data class RensaToOptionUI(
    val key: String,
    val displayName: String,
    var income: Income? = null,
    val values: List<ContactFilterSubValueModel> = emptyList(),
    val flags: Flags = Flags(),
    val parentKey: String? = null,
) {
    data class Income(var currency: String?, var from: String?, var to: String?)

    /**
     * How the option is chosen: many choices or one (a one-choice option in a popup menu when
     * [popup]), only by premium members ([premium]), and whether the choices shown depend on the
     * option [parentKey] names ([hasParentConstraintDependency]).
     */
    data class Flags(
        val multiSelect: Boolean = true,
        val popup: Boolean = false,
        val premium: Boolean = false,
        val hasParentConstraintDependency: Boolean = false,
    )
}
