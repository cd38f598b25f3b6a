/*
 * Root of the outcomes that allowChat returns; UnavailableResult carries no code.
 */
package chat.allowchat

sealed class AllowChatResult
