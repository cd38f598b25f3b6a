package chatmapper

import model.ChatMessage

/** The stored form of a message: kept under the chat's profile, the receiver of one the member sends. */
fun ChatMessage.toEntity(): ChatMessage = copy(profileId = profileId ?: receiverId)
