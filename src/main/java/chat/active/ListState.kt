/*
 * Profiles and loading flag of one list; defaults mean empty and idle.
 */
package chat.active

data class ListState(val profiles: List<String> = emptyList(), val loading: Boolean = false)
