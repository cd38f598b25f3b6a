package app.member.photo.storage

/** The member's uploaded photos, kept on the device; the first commit calls none of its members. */
interface UploadedMemberPhotoStorage
