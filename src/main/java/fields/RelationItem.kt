package fields

/** A relation option as the registration pages pick it. */
data class RelationItem(val name: String, val status: String)
