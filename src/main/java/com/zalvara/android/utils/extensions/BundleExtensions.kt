package com.zalvara.android.utils.extensions

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/** The bundle's entries as text; a missing bundle gives an empty map. */
fun Bundle?.toMap(): Map<String, String?> =
    this?.keySet()?.associateWith { key -> @Suppress("DEPRECATION") get(key)?.toString() } ?: emptyMap()

/** The intent's extras as text. */
fun Intent?.toMap(): Map<String, String?> = this?.extras.toMap()

/** A copy of the map; keeps Map.toMap at hand where the two above are imported. */
fun <K, V> Map<out K, V>.toMap(): Map<K, V> = LinkedHashMap(this)

/** The map's entries as bundle extras; values must be types a Bundle holds. */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
