package app.member.photo.repository

import app.member.photo.storage.UploadedMemberPhotoStorage
import app.storage.KeyValueStore

/** UploadedMemberPhotoStorage over the key-value store. */
class UploadedMemberPhotoStorageImpl(private val localStorage: KeyValueStore) : UploadedMemberPhotoStorage
