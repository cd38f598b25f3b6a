/*
 * Defines twenty identical option holders, each pairing the value sent with a search and the text
 * shown for it. Because they are separate types, one field's options cannot be passed where
 * another field's are expected.
 */
package searchoptions

/** The search form's option lists, one type per search field (SearchOptionsMapper fills them from the lookups): each option's value and the text shown for it. */

data class SearchOptionA(val value: String, val display_value: String)

/**
 * Data class equality compares both properties, so two options with the same value but different
 * display text are not equal.
 */
data class SearchOptionB(val value: String, val display_value: String)

data class SearchOptionC(val value: String, val display_value: String)

data class SearchOptionD(val value: String, val display_value: String)

data class SearchOptionE(val value: String, val display_value: String)

data class SearchOptionF(val value: String, val display_value: String)

data class SearchOptionG(val value: String, val display_value: String)

data class SearchOptionH(val value: String, val display_value: String)

data class SearchOptionI(val value: String, val display_value: String)

data class SearchOptionK(val value: String, val display_value: String)

data class SearchOptionL(val value: String, val display_value: String)

data class SearchOptionM(val value: String, val display_value: String)

data class SearchOptionN(val value: String, val display_value: String)

data class SearchOptionO(val value: String, val display_value: String)

data class SearchOptionP(val value: String, val display_value: String)

data class SearchOptionQ(val value: String, val display_value: String)

data class SearchOptionR(val value: String, val display_value: String)

data class SearchOptionS(val value: String, val display_value: String)

data class SearchOptionT(val value: String, val display_value: String)

data class SearchOptionU(val value: String, val display_value: String)
