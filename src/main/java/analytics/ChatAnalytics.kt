package analytics

/** The chat lists' analytics, handed to the chat lists by the graph. */
class ChatAnalytics
