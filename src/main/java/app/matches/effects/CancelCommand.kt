/*
 * A singleton command with no data, one member of the sealed UiCommand set.
 */
package app.matches.effects

object CancelCommand : UiCommand()
