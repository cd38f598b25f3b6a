package app.member.photo.config

/** The member photo compression settings; the first commit calls none of its members. */
interface MemberPhotoConfig

class MemberPhotoConfigImpl : MemberPhotoConfig
