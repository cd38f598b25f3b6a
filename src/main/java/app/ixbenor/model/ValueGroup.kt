package app.ixbenor.model

import model.Entry

/** An option with its display values and the options nested under it (an income range's ranges, an industry's occupations). */
data class ValueGroup(
    val value: String,
    val values: List<String>,
    val children: List<Entry> = emptyList(),
)
