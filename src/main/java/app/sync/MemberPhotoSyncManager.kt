package app.sync

import app.privacy.repository.PrivacyRepository
import core.dispatchers.CoroutineDispatchers
import lookup.LookupDataSource
import member.MemberRepository
import memberphoto.MemberPhotoRepository

/** Keeps the member's photos and their privacy in step with the server; the first commit calls none of its members. */
class MemberPhotoSyncManager(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val preferenceRepository: PrivacyRepository,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val memberRepository: MemberRepository,
    private val lookupRepository: LookupDataSource,
)
