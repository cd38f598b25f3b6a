package app.cta.state

/** The message sent with an action is Message2 (its toString already names it Message). */
typealias Message = Message2

/** The message the accept actions hand on (the same message, under the name they use). */
typealias Message3 = Message2
