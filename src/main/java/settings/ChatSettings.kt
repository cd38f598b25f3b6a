package settings

/** The member's chat settings, handed to the chat lists by the graph. */
class ChatSettings
