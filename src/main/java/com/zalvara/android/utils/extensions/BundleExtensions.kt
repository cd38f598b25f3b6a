package com.zalvara.android.utils.extensions

import android.os.Bundle
import androidx.core.os.bundleOf

/** The map's entries as bundle extras; values must be types a Bundle holds. */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
