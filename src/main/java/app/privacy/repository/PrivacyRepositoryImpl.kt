/*
 * Keeps a member's photo and album privacy values in a key-value cache, backed by server calls.
 * Reads check the cache first; on a miss they load both values through account settings and store
 * them. Updates send the change to the server and write the new value into the cache only when the
 * result is Success. Each server-bound call first looks up the member id from the member
 * repository.
 */
package app.privacy.repository

import app.account.AccountSettings
import app.privacy.api.PrivacyApi
import app.privacy.model.PrivacyUpdateResult
import result.ApiResult
import result.Success
import member.MemberRepository
import app.storage.KeyValueStore
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel

class PrivacyRepositoryImpl(
    private val api: PrivacyApi,
    private val localStorage: KeyValueStore,
    private val memberRepository: MemberRepository,
    private val accountSettings: AccountSettings
) : PrivacyRepository {

    companion object {
        /**
         * These are the cache keys, and every method here reads or writes the two privacy values
         * only through them.
         */
        private const val Key_MEMBER_PHOTO_PRIVACY_VALUE = "MEMBER_PHOTO_PRIVACY_VALUE"
        private const val Key_MEMBER_ALBUM_PRIVACY_VALUE = "MEMBER_ALBUM_PRIVACY_VALUE"
    }

    // Loads both privacy values from the server, caches them locally and returns the requested one (or "").
    private suspend fun fetchPrivacy(typePhoto: Boolean): String {
        val memberId = memberRepository.getMemberId()
        val result = accountSettings.getPrivacySettings(memberId)
        val response = result.data
        // Both values come from the first item: photo privacy from its value's name, and album
        // privacy from its value's code.
        val photoPrivacy = response?.items?.firstOrNull()?.value?.name
        localStorage.putString(Key_MEMBER_PHOTO_PRIVACY_VALUE, photoPrivacy)
        val albumPrivacy = response?.items?.firstOrNull()?.value?.code
        localStorage.putString(Key_MEMBER_ALBUM_PRIVACY_VALUE, albumPrivacy)
        // With no data or no items both values are null, so the caller gets an empty string for
        // either type.
        return (if(typePhoto) photoPrivacy else albumPrivacy) ?: ""
    }

    override suspend fun updatePrivacy(
        photoSelection: String,
        albumSelection: String
    ): ApiResult<PrivacyUpdateResult> {
        val memberId = memberRepository.getMemberId()
        val result = accountSettings.updatePrivacy(memberId, photoSelection, albumSelection)
        // A failed update leaves the cached values as they were, so later reads still return the
        // old selections.
        if (result is Success) {
            localStorage.putString(Key_MEMBER_PHOTO_PRIVACY_VALUE, photoSelection)
            localStorage.putString(Key_MEMBER_ALBUM_PRIVACY_VALUE, albumSelection)
        }
        return result
    }

    override suspend fun updateAlbumPrivacy(privacySelection: String) :
            ApiResult<UpdatePreferenceResponseModel>{
        val memberId = memberRepository.getMemberId()
        // The cached album value is updated on Success, as in updatePhotoPrivacy.
        val apiResult = api.updateAlbumPrivacy(memberId, privacySelection)
        if(apiResult is Success){
            localStorage.putString(Key_MEMBER_ALBUM_PRIVACY_VALUE, privacySelection)
        }
        return apiResult
    }

    override suspend fun getPhotoPrivacy(): String {
        val localValue = localStorage.getString(Key_MEMBER_PHOTO_PRIVACY_VALUE)
        // A cached value returns without any network call; only a missing one triggers
        // fetchPrivacy, which also refreshes the cached album value.
        return localValue ?: fetchPrivacy(true)
    }

    override suspend fun updatePhotoPrivacy(value: String): ApiResult<UpdatePreferenceResponseModel> {
        val memberId = memberRepository.getMemberId()
        val apiResult = api.updatePhotoPrivacy(memberId, value)
        if(apiResult is Success){
            localStorage.putString(Key_MEMBER_PHOTO_PRIVACY_VALUE, value)
        }
        return  apiResult
    }

    override suspend fun getAlbumPrivacy(): String {
        val localValue = localStorage.getString(Key_MEMBER_ALBUM_PRIVACY_VALUE)
        return localValue ?: fetchPrivacy(false)
    }

    /**
     * Unlike getPhotoPrivacy, this skips the cache and always reloads and re-caches both values.
     */
    override suspend fun fetchPhotoPrivacy(): String {
        return fetchPrivacy(true)
    }
}
