package app.photo.upload

import app.member.photo.repository.PhotoUploadDataProvider

/** The source MemberPhotoModule hands out as the PhotoUploadDataProvider itself. */
interface PhotoUploadDataSource : PhotoUploadDataProvider
