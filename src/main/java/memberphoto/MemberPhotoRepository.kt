/*
 * Declares the lookup of one member's photos by login, answered as an ApiResult of MemberPhotos.
 */
package memberphoto

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import result.ApiResult

/** A member's photos. */
interface MemberPhotoRepository {
    suspend fun getMemberPhotos(memberLogin: String): ApiResult<MemberPhotos>
}
