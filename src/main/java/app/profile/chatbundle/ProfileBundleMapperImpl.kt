/*
 * Flattens a request's profile fields and source into a string-keyed map, keeping only non-null
 * values, for use as a chat bundle.
 */
package app.profile.chatbundle

class ProfileBundleMapperImpl : ProfileBundleMapper {
    override fun buildBundle(requestDTO: RequestDTO): ResponseDTO {
        with(requestDTO) {
            val content = buildMap {
                put("Source", source)
                put("memberlogin", currentProfile.memberlogin)
                // smallImage and lastOnlineText are nullable, so when either is null its key is
                // absent from the bundle; for example, no image means no ImagePathForChat.
                put("ImagePathForChat", currentProfile.smallImage)
                // photoStatus is stored as its string form.
                put("ImageStatusForChat", currentProfile.photoStatus.toString())
                put("LastOnlineStatus", currentProfile.lastOnlineText)
                put("ChatStatus", currentProfile.chatStatus)
                put("display_name", currentProfile.displayName)
            }
            // Entries without a value are left out of the bundle
            return ResponseDTO(bundle = content.filterValues { it != null }.mapValues { it.value as Any })
        }

    }
}
