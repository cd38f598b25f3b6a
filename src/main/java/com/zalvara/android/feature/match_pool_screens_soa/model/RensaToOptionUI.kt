package com.zalvara.android.feature.match_pool_screens_soa.model

/**
 * One option of the match pool (who may contact the member): its key and name and, for the
 * income, the currency and the range chosen (the values the server knows the incomes by). The
 * filter's lists change the option in place.
 */
data class RensaToOptionUI(
    val key: String,
    val displayName: String,
    var income: Income? = null,
) {
    data class Income(var currency: String?, var from: String?, var to: String?)
}
