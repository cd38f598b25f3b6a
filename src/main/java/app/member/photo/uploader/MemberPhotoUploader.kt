package app.member.photo.uploader

import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto
import memberphoto.MemberPhotoRepository

/** Uploads the member's picked photos; the first commit calls none of its members. */
interface MemberPhotoUploader

class MemberPhotoUploaderImpl(
    private val uploadNewMemberPhoto: IUploadNewMemberPhoto,
    private val memberPhotoRepository: MemberPhotoRepository,
) : MemberPhotoUploader
