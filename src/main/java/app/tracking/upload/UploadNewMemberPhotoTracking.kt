package app.tracking.upload

/** The member photo upload's tracking; the first commit calls none of its members. */
interface UploadNewMemberPhotoTracking
