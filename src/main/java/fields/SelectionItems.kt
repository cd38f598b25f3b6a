package fields

/** Lookup options as the registration pages pick them. */
data class CountryItem(val name: String, val code: String)

data class HobbyItem(val name: String, val id: String, val extra: String?)

data class RelationItem(val name: String, val status: String)

data class MotherTongueItem(val name: String, val id: String, val status: String?)
