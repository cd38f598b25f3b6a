package com.zalvara.android.feature.matches;

import com.zalvara.android.data.network.models.MiniProfileData;

/**
 * The match card as MatchCardPresenter drives it: what it shows, and which call to action the
 * profile's relationship case (RelationshipState.getCallToActionCase) gives it.
 */
public interface MatchCardActions {
    void showName(String name);

    void showPhoto(String gender, String photoPath);

    void showDefaultPhoto(String gender);

    void showSummary(String summary);

    void showCallToAction(MiniProfileData data);

    void onHiddenProfile(MiniProfileData data);

    void onConnectGated(MiniProfileData data);

    void onNoAction(MiniProfileData data);

    void onCase1(MiniProfileData data);

    void onCase2Or8(MiniProfileData data);

    void onCase3(MiniProfileData data);

    void onCase4(MiniProfileData data);

    void onCase5Or6(MiniProfileData data);

    void onCase7(MiniProfileData data);

    void onCase12(MiniProfileData data);

    void onCase15(MiniProfileData data);
}
