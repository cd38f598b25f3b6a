package events

/** The chat lists' screen events, handed to the chat lists by the graph. */
class ChatEvents
