package member;

import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;

/**
 * The logged-in member: ids, session token, gender, premium and photo state, and the blue tick
 * verification details. Declared in Java so that Kotlin callers may read getData() both as
 * {@code data} and {@code getData()}, and isMemberRestricted() as a property.
 */
public interface MemberRepository extends MemberDataSource {

    String getMemberId();

    /** The same id as getMemberId(), under the name older callers use. */
    String fetchMemberId();

    String getLoggedInUserId();

    String getMemberLogin();

    String getMemberName();

    String fetchMemberName();

    String getAccessToken();

    String getAuthToken();

    /** The gender code as stored for the member ("M"/"F" or "male"/"female"); parse with GenderHelper. */
    String getMemberGender();

    String memberGender();

    String memberGenderCode();

    String fetchGender();

    boolean isLoggedIn();

    boolean isPremium();

    boolean isPremiumMember();

    /** True when the member's own profile lets them see locked details (premium). */
    boolean isUnlocked();

    boolean isRestricted();

    boolean isMemberRestricted();

    boolean isProfileScreened();

    boolean isUserEligible();

    boolean isPhoneVerified();

    String getMemberProfilePhotoUrl();

    String getImageUrl();

    String photoUrl();

    String photoStatus();

    int photoCount();

    String getPhotoPrivacy();

    String getProfileRedirectUrl();

    BlueTickVerificationDetails getBlueTickVerificationDetails();

    /** Fetches the details from the server for the entry point, stores and returns them; null on failure. */
    BlueTickVerificationDetails fetchBlueTickVerificationDetails(String entryPoint);
}
