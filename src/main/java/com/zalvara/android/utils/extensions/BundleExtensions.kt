package com.zalvara.android.utils.extensions

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/** The extras as text, key to value; extras holding null are left out, and a missing bundle gives none. */
@Suppress("DEPRECATION")
fun Bundle?.toMap(): Map<String, String> =
    this?.keySet()?.mapNotNull { key -> get(key)?.let { key to it.toString() } }?.toMap().orEmpty()

/** The intent's extras as text; none for a missing intent or one without extras. */
fun Intent?.toMap(): Map<String, String> = this?.extras.toMap()

/** A copy of the map; keeps Map.toMap at hand where the two above are imported. */
fun <K, V> Map<out K, V>.toMap(): Map<K, V> = LinkedHashMap(this)

/** The map's entries as bundle extras; values must be types a Bundle holds. */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())

/** The extras as they are, key to value; extras holding null are left out. */
@Suppress("DEPRECATION")
fun Bundle.toAnyMap(): Map<String, Any> = keySet().mapNotNull { key -> get(key)?.let { key to it } }.toMap()
