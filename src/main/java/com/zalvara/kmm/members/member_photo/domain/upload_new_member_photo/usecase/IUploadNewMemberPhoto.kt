package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

/** Uploads a new member photo; the first commit calls none of its members. */
interface IUploadNewMemberPhoto
