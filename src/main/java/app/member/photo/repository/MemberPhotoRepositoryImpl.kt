package app.member.photo.repository

import app.member.photo.api.MemberPhotoUploadApi
import app.member.photo.storage.PendingMemberPhotoDao
import app.member.photo.storage.UploadedMemberPhotoStorage
import app.storage.KeyValueStore
import member.MemberRepository
import memberphoto.MemberPhotoRepository

/** The member's photos as the photo service answers them (memberPhotoApi), with the stores the upload keeps. */
class MemberPhotoRepositoryImpl(
    private val memberPhotoApi: MemberPhotoRepository,
    private val memberRepository: MemberRepository,
    private val pendingMemberPhotoDao: PendingMemberPhotoDao,
    private val uploadedMemberPhotoStorage: UploadedMemberPhotoStorage,
    private val localStorage: KeyValueStore,
    private val photoUploadDataProvider: PhotoUploadDataProvider,
    private val memberPhotoUploadApi: MemberPhotoUploadApi,
) : MemberPhotoRepository by memberPhotoApi
