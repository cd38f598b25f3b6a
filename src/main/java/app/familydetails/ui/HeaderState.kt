package app.familydetails.ui

/** The Family Details screen's header text. */
data class HeaderState(val title: String)
