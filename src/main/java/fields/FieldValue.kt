package fields

/** A choice in a registration form field: the text shown (id), the value sent, and any extra data. */
data class FieldValue(
    val id: String,
    val value: String,
    val extra: Any? = null,
) {
    /** The text shown for the choice. */
    val displayValue: String get() = id

    companion object {
        /** A choice whose shown text is its value. */
        @JvmStatic
        fun from(value: String): FieldValue = FieldValue(value, value)
    }
}
