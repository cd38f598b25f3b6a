package profile.status

import profile.contact.ContactRepository
import profile.engagement.NativeContactStatusSink

/**
 * Stores a relationship status change and then pushes it to the native side.
 */
class ProfileStatusSyncer(
    private val dao: ContactRepository,
    private val kmmProfileStatusSyncToNativePort: NativeContactStatusSink,
) : ProfileStatusSync {

    /**
     * Every branch writes to the repository before telling the native side, and both calls get the
     * enum's name. If the repository call throws, the native update never runs.
     */
    override suspend fun sync(requestDTO: ProfileStatusSync.SyncRequest) {
        when (requestDTO) {
            is ProfileStatusSync.SyncRequest.Default -> {
                // Default disables the stored contact status; ForAlneLix enables it instead.
                dao.disableContactStatus(
                    profileId = requestDTO.profileId,
                    contactStatus = requestDTO.relationshipStatus.name,
                )
                kmmProfileStatusSyncToNativePort.updateNativeContactStatus(
                    profileId = requestDTO.profileId,
                    status = requestDTO.relationshipStatus.name,
                )
            }

            is ProfileStatusSync.SyncRequest.ForCompliment -> {
                // requestData may be null and is passed on unchanged.
                dao.updateContactWithCompliment(
                    profileId = requestDTO.profileId,
                    contactStatus = requestDTO.relationshipStatus.name,
                    complimentRequestData = requestDTO.requestData
                )
                kmmProfileStatusSyncToNativePort.updateNativeContactStatus(
                    profileId = requestDTO.profileId,
                    status = requestDTO.relationshipStatus.name,
                )
            }

            is ProfileStatusSync.SyncRequest.ForAlneLix -> {
                // AlneLix changes use the dedicated native AlneLix update rather than
                // updateNativeContactStatus.
                dao.enableContactStatus(
                    profileId = requestDTO.profileId,
                    contactStatus = requestDTO.relationshipStatus.name,
                )
                // The third parameter is left at its default value.
                kmmProfileStatusSyncToNativePort.updateNativeContactStatusForAlneLix(
                    profileId = requestDTO.profileId,
                    status = requestDTO.relationshipStatus.name,
                )
            }
        }
    }
}
