/*
 * Declares what an inbox profile row can be told to show, so the presenter decides what appears
 * and the view only draws it. Most methods show or hide one part of the row: name, avatar, facts,
 * membership tag, CTAs, request and invitation states and messages. A few report what the view
 * knows, namely premium, hidden, photograph and NRI-plus status. NotificationList reads
 * isMemberHidden to choose between the hidden state and the photo-requested state.
 */
package app.inbox.adapter;

import com.zalvara.android.data.models.profile.menu.ProfileMenu;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

import java.util.Map;

/** The inbox profile row as its presenter drives it: each method shows one part for the bound profile. */
public interface InboxProfileView {

    /**
     * Each menu entry pairs a ProfileMenu item with the callback to run;
     * RecentChat.showProfileMenu turns a map of this kind into a popup.
     */
    void showMenuOptions(Map<ProfileMenu, InboxProfileAdapter.ActionCallback> menu);

    /**
     * NotificationList passes "photo" as requestType and false as show_ptax when a request fails.
     */
    void handleErrorResponse(String requestType, String errorMessage, MiniProfileData profile, boolean show_ptax);

    void showProfession(String profession);

    /**
     * Each CTA takes an icon resource id, a title resource id and the action to run when it is
     * tapped.
     */
    void showPrimaryCta(int iconRes, int titleRes, InboxProfileAdapter.ActionCallback action);

    void showTertiaryCta(int iconRes, int titleRes, InboxProfileAdapter.ActionCallback action);

    void showSecondaryCta(int iconRes, int titleRes, InboxProfileAdapter.ActionCallback action);

    void dimCtaButton();

    void showRequestPhotoCta();

    void showRequestSent();

    void showAcceptedRequest();

    void showDeclinedByOther();

    void showDeclinedInvitation();

    void showReminderTooltip();

    void showInvitationCancelled();

    void showInvitationCancelledByOther();

    boolean isPremium();

    boolean isMemberHidden();

    String getPhotographStatus();

    String getNriPlusStatus();

    void animateBackground();

    void setHiddenState(boolean isHidden);

    void showPhysicalCaste(String message);

    void showPhotoRequestSent();

    void showViewProfileMessage(String message, boolean is_free_member);

    void showLockedMessage(String displayName, String messageId, String twoPayMessage);

    void setName(String name);

    void setCardBackground(MiniProfileData data);

    void setActiveDuration(String activeDuration);

    void showLocationEducation(String educationAndCity);

    void showInfoMessage(String infoMessage);

    void hideMessageInfo();

    void showMessageInfo(String message);

    void showHiddenProfile();

    void showMembershipTag(MiniProfileData profileData);

    void showAddPhotoDialog(String title, String message, MiniProfileData profile);

    /**
     * NotificationList calls loadAvatar when the profile has a photo path and setDefaultAvatar
     * otherwise, passing the gender text in both cases.
     */
    void loadAvatar(String gender, String profilePicUrl);

    void setDefaultAvatar(String gender);

    void onProfileGender(String memberLogin, String profileId, GenderEnum genderEnum);

    void onDataBound();
}
