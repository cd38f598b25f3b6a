package registration.options

import fields.FieldValue

/** Whether a picked value is one of the field's options (compared by the value sent, not the label). */
object OptionsMatcher {
    fun matches(options: List<FieldValue>, value: FieldValue): Boolean = options.any { it.value == value.value }
}
