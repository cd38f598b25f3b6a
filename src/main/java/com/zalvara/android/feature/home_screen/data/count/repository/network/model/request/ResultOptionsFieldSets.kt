package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

/** The result options a count request asks for, by their query value. */
enum class ResultOptionsFieldSets(val value: String) {
    Count("count"),
    MiniProfile("mini_profile"),
    Criteria("criteria"),
}
