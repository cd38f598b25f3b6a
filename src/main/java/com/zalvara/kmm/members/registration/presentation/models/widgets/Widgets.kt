package com.zalvara.kmm.members.registration.presentation.models.widgets

import fields.FieldValue

/** A registration field picked from [options]: its value, the message of a failed check, the picked index, whether it shows. */
data class SelectionWidgetData<T>(
    val value: T,
    val options: List<T>,
    val errorMessage: String? = null,
    val selectedIndex: Int = -1,
    val isVisible: Boolean = true,
)

/** A typed registration field; [isChanged] once it has to be drawn again. */
data class TextWidgetData(
    val value: String,
    val isVisible: Boolean = true,
    val errorMessage: String? = null,
    val validationError: String? = null,
    val isChanged: Boolean = false,
)

fun TextWidgetData.markChangesTextWidget(): TextWidgetData = copy(isChanged = true)

/** A registration field of several picks from [options]: the picked values, in the order picked. */
data class MultiSelectionWidgetData<T>(
    val value: List<T>,
    val options: List<T>,
    val errorMessage: String? = null,
    val selectedIndex: Int = -1,
    val isVisible: Boolean = true,
)

/** The field back to no pick: the placeholder value, no message. */
fun SelectionWidgetData<FieldValue>.reset(): SelectionWidgetData<FieldValue> = copy(value = FieldValue("Select", "placeholder"), errorMessage = null)

fun SelectionWidgetData<FieldValue>.isReset(): Boolean = value.value == "placeholder" && errorMessage == null

/** The value sent for the pick, null while nothing (or the placeholder) is picked. */
fun SelectionWidgetData<FieldValue>.getDiscreteValue(): String? = value.value.takeUnless { it.isEmpty() || it == "placeholder" }

/** The category the picked option carries (its extra), null when it carries none. */
fun SelectionWidgetData<FieldValue>.getDiscreteCategory(): String? = value.extra as? String
