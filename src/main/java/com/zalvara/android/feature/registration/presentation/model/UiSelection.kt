/*
 * Pairs a shown label with an optional value, and toString returns only the label.
 */
package com.zalvara.android.feature.registration.presentation.model

data class UiSelection(val displayValue: String, val value: String?) {
    override fun toString(): String {
        return displayValue
    }
}
