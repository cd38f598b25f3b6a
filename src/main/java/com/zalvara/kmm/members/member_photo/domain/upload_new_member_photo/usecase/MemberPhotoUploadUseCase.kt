package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import app.tracking.upload.UploadNewMemberPhotoTracking
import auth.session.ApiDomains
import belnomex.PhotoCompressor
import core.device.PlatformIdMapping
import device.DeviceConstants
import member.MemberRepository
import memberphoto.MemberPhotoRepository

/** The photo upload of experiment bucket B (MemberPhotoModule.provideUploadNewMemberPhoto). */
class MemberPhotoUploadUseCase(
    private val deviceConstants: DeviceConstants,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageDownloader: IImageDownloader,
    private val compressor: PhotoCompressor,
    private val platformIdMapping: PlatformIdMapping,
    private val apiDomains: ApiDomains,
    private val memberRepository: MemberRepository,
    private val uploadNewMemberPhotoTracking: UploadNewMemberPhotoTracking,
) : IUploadNewMemberPhoto
