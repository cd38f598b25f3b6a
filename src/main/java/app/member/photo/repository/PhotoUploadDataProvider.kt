package app.member.photo.repository

/** What a photo upload sends with the picture; the first commit calls none of its members. */
interface PhotoUploadDataProvider
