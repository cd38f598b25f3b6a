package app.matches.count

/** A list row's heading: its [title], the number of profiles in it ([subtitle], null while unknown) and a [caption]. */
data class CountModel(val title: String, val subtitle: String?, val caption: String)
