package app.member.photo.preload

import core.dispatchers.CoroutineDispatchers
import memberphoto.MemberPhotoRepository

/** Loads the member's photos ahead of the photo screens; the first commit calls none of its members. */
class MemberPhotoPreloader(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val memberPhotoRepository: MemberPhotoRepository,
)
