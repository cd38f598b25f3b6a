package experiments

/** The member's experiment buckets for the listings (the listing view models take it from the graph). */
interface ExperimentRepository
