package shared

/**
 * Part of the matches graph with no members of its own yet.
 */
interface SharedInjector
