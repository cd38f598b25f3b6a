package member

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import app.storage.KeyValueStore

/**
 * The logged-in member as the preferences keep it: the session that login stores (member id and
 * tokens) and the member details the dashboard answer stores (memberInfo); the photo privacy that the
 * privacy repository caches in the key-value store.
 */
class PreferenceMemberRepository(
    private val preferenceHelper: IPreferenceHelper,
    private val store: KeyValueStore
) : MemberRepository {

    private val info get() = preferenceHelper.memberInfo

    override fun getData(): MemberData? =
        if (isLoggedIn()) MemberData(MemberData.Account(getMemberLogin().orEmpty())) else null

    override fun getMemberId(): String? = preferenceHelper.memberId

    override fun fetchMemberId(): String? = getMemberId()

    override fun getLoggedInUserId(): String? = getMemberId()

    override fun getMemberLogin(): String? = info.memberLogin

    override fun getMemberName(): String? = info.displayName

    override fun fetchMemberName(): String? = getMemberName()

    override fun getAccessToken(): String? = preferenceHelper.abcToken

    override fun getAuthToken(): String? = getAccessToken()

    override fun getMemberGender(): String? = info.gender

    override fun memberGender(): String? = getMemberGender()

    override fun memberGenderCode(): String? = getMemberGender()

    override fun fetchGender(): String? = getMemberGender()

    override fun isLoggedIn(): Boolean = !getMemberId().isNullOrEmpty() && !getAccessToken().isNullOrEmpty()

    override fun isPremium(): Boolean = preferenceHelper.isMemberPremium()

    override fun isPremiumMember(): Boolean = isPremium()

    override fun isUnlocked(): Boolean = isPremium()

    override fun isRestricted(): Boolean = info.accountStatus.equals("restricted", ignoreCase = true)

    override fun isMemberRestricted(): Boolean = isRestricted()

    /** Screened once no detail waits for screening (employer, college). */
    override fun isProfileScreened(): Boolean =
        preferenceHelper.screeningInfo?.let { it.employer.isNullOrEmpty() && it.college1.isNullOrEmpty() } ?: true

    override fun isUserEligible(): Boolean = isPremium()

    override fun isPhoneVerified(): Boolean = info.phoneVerified.equals("yes", ignoreCase = true)

    override fun getMemberProfilePhotoUrl(): String? = info.imagePath

    override fun getImageUrl(): String? = getMemberProfilePhotoUrl()

    override fun photoUrl(): String? = getMemberProfilePhotoUrl()

    override fun photoStatus(): String? = info.photoGraphStatus

    override fun photoCount(): Int = if (getMemberProfilePhotoUrl().isNullOrEmpty()) 0 else 1

    override fun getPhotoPrivacy(): String? = store.getString("MEMBER_PHOTO_PRIVACY_VALUE")

    override fun getProfileRedirectUrl(): String? = null

    override fun getBlueTickVerificationDetails(): BlueTickVerificationDetails =
        preferenceHelper.blueTickVerificationDetails

    /** No server call for the details stands in the app: the stored details are the latest known. */
    override fun fetchBlueTickVerificationDetails(entryPoint: String): BlueTickVerificationDetails? =
        getBlueTickVerificationDetails()
}
