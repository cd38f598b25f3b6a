package app.di3

/**
 * What a graph member does until the screen, view or worker it fills is wired into the graph.
 */
internal fun notWired(member: String): Nothing =
    throw IllegalStateException("$member is not wired into the app graph yet")
