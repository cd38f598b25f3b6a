package formatting

/** Starts a pronoun or name with a capital letter, for the start of a sentence ("she" -> "She"). */
object NameFormatter {
    fun format(name: String): String = name.replaceFirstChar { it.titlecase() }
}
