/*
 * Binds one MiniProfileData to a match card by calling the MatchCardActions view. bind pushes the
 * name, the photo and a comma-joined summary line, then the relationship callbacks, then the call
 * to action, in that order. handleAction picks at most one callback from the hidden flag, the
 * gated flag or a numeric case from RelationshipState, and may add onNoAction on top. The public
 * bind helpers accept any MiniProfileData, but they always report to this presenter's view and use
 * its hasPremium.
 */
package com.zalvara.android.feature.matches;

import android.text.TextUtils;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.utils.RelationshipState;
import com.zalvara.android.utils.ZalvaraUtils;

public class MatchCardPresenter implements MatchCardBinder {

    private final MatchCardActions view;
    private final MiniProfileData profile;
    private final boolean hasPremium;

    /**
     * Arguments are stored as given, with no null checks; bind later reads only the profile fixed
     * here.
     */
    public MatchCardPresenter(MiniProfileData data, MatchCardActions view, boolean hasPremium) {
        profile = data;
        this.view = view;
        this.hasPremium = hasPremium;
    }

    /**
     * The case number is computed before the flags are checked, so it is computed even when the
     * hidden or gated branch wins. Hidden takes priority over gated, which takes priority over the
     * switch. A null flag never matches, because equalsIgnoreCase(null) returns false.
     */
    public void handleAction(MiniProfileData data) {

        int callToActionCase = RelationshipState.getCallToActionCase(data, hasPremium);

        if ("Y".equalsIgnoreCase(data.getProfilehidden())) {
            view.onHiddenProfile(data);
        } else if (data.isConnectGated()){
            view.onConnectGated(data);
        } else {
            // Cases 2 and 8 share one callback, as do 5 and 6, and 11 reuses onCase4. Any other
            // number, such as 0 or 9, calls nothing.
            switch (callToActionCase) {
                case 1:
                    view.onCase1(data);
                    break;
                case 2:
                case 8:
                    view.onCase2Or8(data);
                    break;
                case 3:
                    view.onCase3(data);
                    break;
                case 4:
                    view.onCase4(data);
                    break;
                case 5:
                case 6:
                    view.onCase5Or6(data);
                    break;
                case 7:
                    view.onCase7(data);
                    break;
                case 11:
                    view.onCase4(data);
                    break;
                case 12:
                    view.onCase12(data);
                    break;
                case 15:
                    view.onCase15(data);
                    break;
            }
        }

        // This check sits outside the branches above, so a hidden profile whose no_action is "n"
        // receives both onHiddenProfile and onNoAction.
        if ("N".equalsIgnoreCase(data.getNo_action())) {
            view.onNoAction(data);
        }


    }

    @Override
    public void bind() {
        bindName(profile);
        bindPhoto(profile);
        bindSummary(profile);
        // handleAction runs before bindCallToAction, so the view gets its case callback before
        // showCallToAction for the same profile.
        handleAction(profile);
        bindCallToAction(profile);
    }

    public void bindSummary(MiniProfileData data) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(data.getAge())) {
            stringBuilder.append(data.getAge());
            stringBuilder.append(" yrs");
        }

        // Height is shown only when ZalvaraUtils.isInteger accepts it; the parsed number goes to
        // inchesToFeetConvert.
        if (!TextUtils.isEmpty(data.getHeight()) && ZalvaraUtils.isInteger(data.getHeight())) {
            // A separator is added only when text already precedes it, so no leading comma
            // appears. For example, age "28", an empty height and mother tongue, district "D" and
            // country "C" give "28 yrs, D, C".
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            String feetConvert = ZalvaraUtils.inchesToFeetConvert(Integer.parseInt(data.getHeight()));
            stringBuilder.append(feetConvert);
        }

        if (!TextUtils.isEmpty(data.getMothertongue())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(data.getMothertongue());
        }

        if (!TextUtils.isEmpty(data.getDistrict())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }

            stringBuilder.append(data.getDistrict());
        }

        if (!TextUtils.isEmpty(data.getCountry())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }

            stringBuilder.append(data.getCountry());
        }

        // When every field is empty, showSummary is not called at all.
        if (stringBuilder.length() > 0)
            view.showSummary(stringBuilder.toString());
    }

    public void bindCallToAction(MiniProfileData data) {
        view.showCallToAction(data);
    }

    public void bindPhoto(MiniProfileData data) {
        // Only null selects the default photo; an empty path still goes to showPhoto.
        if (data.getPhotograph_medium_img_path() != null)
            view.showPhoto(data.getGender(), data.getPhotograph_medium_img_path());
        else view.showDefaultPhoto(data.getGender());
    }

    public void bindName(MiniProfileData data) {
        view.showName(data.getDisplay_name());
    }
}
