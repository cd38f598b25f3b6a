package com.zalvara.android.data.network.models

/** One option of a pick list: its name, an optional value sent for it, and whether it is picked. */
class MultiSelectModel(val name: String, val value: String?) {
    var isSelected: Boolean = false
}
