package com.zalvara.android.data.models.daily_recommendation

/**
 * Daily-recommendation counters as the preferences keep them: the stored text is the value, and
 * [toString] gives it back unchanged for [createInstance] to read.
 */
class DRStats private constructor(private val stats: String) {

    override fun toString(): String = stats

    companion object {
        fun createInstance(stats: String): DRStats = DRStats(stats)
    }
}
