package chat.voip

/**
 * Part of the chat graph for voice calls, with no members of its own yet.
 */
interface VoipComponentBinder
