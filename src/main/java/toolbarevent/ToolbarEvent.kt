package toolbarevent

/** What the chat window's toolbar hands on to its host. */
interface ToolbarEvent
