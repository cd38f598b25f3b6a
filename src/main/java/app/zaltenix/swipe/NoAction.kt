/*
 * Field-less MatchesAction singleton; equality is identity with this one object.
 */
package app.zaltenix.swipe

object NoAction : MatchesAction()
