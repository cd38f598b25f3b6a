package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

/** Fetches a picked photo to a local file before upload; the first commit calls none of its members. */
interface IImageDownloader
