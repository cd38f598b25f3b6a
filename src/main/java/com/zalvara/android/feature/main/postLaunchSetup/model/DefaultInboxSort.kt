package com.zalvara.android.feature.main.postLaunchSetup.model

/** The inbox's default sort from the post-launch batch; [Sort.value] is the sort's name as the inbox stores it. */
data class DefaultInboxSort(val default_inbox_sort: Sort?) {
    data class Sort(val value: String)
}
