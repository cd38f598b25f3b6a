/*
 * Carries the profile ID that allowChat sends to the API.
 */
package chat.allowchat

data class RequestDTO(val profileId: String)
