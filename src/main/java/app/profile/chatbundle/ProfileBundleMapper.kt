/*
 * Contract for turning a chat bundle request into a response holding key-value entries.
 */
package app.profile.chatbundle

interface ProfileBundleMapper {
    fun buildBundle(requestDTO: RequestDTO): ResponseDTO
}
