package com.zalvara.kmm.members.registration.presentation.models.widgets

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
