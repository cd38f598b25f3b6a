package app.cta.state

/** The message sent with an action is Message2 (its toString already names it Message). */
typealias Message = Message2
