package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import belnomex.PhotoCompressor
import device.DeviceConstants
import fileupload.FileUploadRepository
import member.MemberRepository
import memberphoto.MemberPhotoRepository

/** The photo upload of every bucket but B, through the file upload service (MemberPhotoModule.provideUploadNewMemberPhoto). */
class UploadNewMemberPhotoUseCase(
    private val memberRepository: MemberRepository,
    private val fileUploadRepository: FileUploadRepository,
    private val deviceConstants: DeviceConstants,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageDownloader: IImageDownloader,
    private val imageCompressor: PhotoCompressor,
) : IUploadNewMemberPhoto
