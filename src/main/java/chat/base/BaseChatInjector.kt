package chat.base

/**
 * Part of the chat graph with no members of its own yet.
 */
interface BaseChatInjector
