/*
 * Copies a FieldValue's displayValue and value into a new UiSelection.
 */
@file:JvmName("UiSelectionKt")

package com.zalvara.android.feature.registration.presentation.model

import fields.FieldValue

fun FieldValue.toUiSelection(): UiSelection{
    return UiSelection(displayValue,value)
}
