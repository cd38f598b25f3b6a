package tabs

/** A listing tab's heading: its title, optional subtitle and the count shown beside "view all". */
data class TabStatus(val title: String, val subtitle: String? = null, val count: String? = null)
