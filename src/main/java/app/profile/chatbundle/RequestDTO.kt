/*
 * Pairs a profile with the source label stored under the Source key.
 */
package app.profile.chatbundle

data class RequestDTO(
    val currentProfile: ProfileData,
    val source: String

)
