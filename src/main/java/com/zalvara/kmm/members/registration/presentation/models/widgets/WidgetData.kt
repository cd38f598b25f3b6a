package com.zalvara.kmm.members.registration.presentation.models.widgets

/*
 * Form widgets as view models hand them to screens. A widget's version goes up each time it is
 * marked changed, so an otherwise equal copy still counts as a new value for the screen.
 */

/** A choice that is on or off, such as one ID type among several. */
data class BooleanWidgetData(
    val label: String,
    val isSelected: Boolean,
    val isEnabled: Boolean = true,
    val version: Int = 0,
) {
    val value: Boolean get() = isSelected

    companion object {
        fun create(label: String, isSelected: Boolean) = BooleanWidgetData(label, isSelected)
    }
}

/** A text field: its hint (shown as its label), and the error on it. */
data class TextInputWidgetData(
    val hint: String? = null,
    val isVisible: Boolean = true,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val version: Int = 0,
) {
    val label: String? get() = hint
    val validationError: String? get() = errorMessage

    companion object {
        fun create(isVisible: Boolean = true, hint: String? = null) = TextInputWidgetData(hint = hint, isVisible = isVisible)
    }
}

data class ButtonWidgetData(
    val text: String = "",
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
    val version: Int = 0,
) {
    companion object {
        fun create(isVisible: Boolean = true, isEnabled: Boolean = true, text: String = "") =
            ButtonWidgetData(text, isVisible, isEnabled)
    }
}

fun TextInputWidgetData.markChangesTextWidget(): TextInputWidgetData = copy(version = version + 1)

fun ButtonWidgetData.markChangesButtonWidget(): ButtonWidgetData = copy(version = version + 1)
