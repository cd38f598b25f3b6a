package app.member.photo.storage

import app.storage.KeyValueStore

/** The member's photos waiting to upload, kept in the key-value store; the first commit calls none of its members. */
interface PendingMemberPhotoDao

class PendingMemberPhotoDaoImpl(private val localStorage: KeyValueStore) : PendingMemberPhotoDao
