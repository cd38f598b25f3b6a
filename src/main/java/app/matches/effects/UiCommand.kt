/*
 * A sealed root for commands, so a when over its subclasses can be exhaustive.
 */
package app.matches.effects

sealed class UiCommand
