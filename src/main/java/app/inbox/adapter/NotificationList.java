/*
 * Presents one inbox profile row. start pushes the profile's facts to the view, each part only
 * when its data is non-empty, and picks the hidden, photo-requested, accepted or request-sent
 * state. destroy drops the view, after which start and onRequestError do nothing, while a profile
 * click still reaches the InboxCallback with the row's position and tag. join builds the
 * comma-separated fact lines from whichever parts are present.
 */
package app.inbox.adapter;

import android.text.TextUtils;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;

import java.util.ArrayList;
import java.util.List;

import app.inbox.callback.InboxCallback;

/** The presenter of an inbox profile row: shows the profile's facts and its request state on the view. */
public class NotificationList implements InboxProfilePresenter {

    private final int position;
    private final InboxCallback callback;
    private final MiniProfileData profile;
    private final String tag;
    /**
     * Not final: destroy sets it to null, which is why the methods that use it check for null
     * first.
     */
    private InboxProfileView view;

    public NotificationList(int position, InboxCallback callback, MiniProfileData profile, InboxProfileView view, String tag) {
        this.position = position;
        this.callback = callback;
        this.profile = profile;
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void start() {
        if (view == null) {
            return;
        }
        view.setName(profile.getDisplay_name());
        view.setCardBackground(profile);
        view.showMembershipTag(profile);
        if (TextUtils.isEmpty(profile.getPhotograph_medium_img_path())) {
            view.setDefaultAvatar(profile.getGender());
        } else {
            view.loadAvatar(profile.getGender(), profile.getPhotograph_medium_img_path());
        }
        // Empty parts are skipped: age "28", height "170 cm" and no caste give "28, 170 cm"; when
        // all parts are empty the line is not shown.
        String physicalCaste = join(profile.getAge(), profile.getHeight(), profile.getCaste());
        if (!physicalCaste.isEmpty()) {
            view.showPhysicalCaste(physicalCaste);
        }
        String location = join(profile.getCurrentresidence(), profile.getCountry());
        if (!location.isEmpty()) {
            view.showLocationEducation(location);
        }
        if (!TextUtils.isEmpty(profile.getOccupation())) {
            view.showProfession(profile.getOccupation());
        }
        if (!TextUtils.isEmpty(profile.getLastonlinestatus())) {
            view.setActiveDuration(profile.getLastonlinestatus());
        }
        // Hidden takes precedence: photo_request_sent is shown only when the view reports that the
        // member is not hidden.
        if (view.isMemberHidden()) {
            view.showHiddenProfile();
        } else if ("photo_request_sent".equals(profile.getPhotograph_status())) {
            view.showPhotoRequestSent();
        }
        if (!TextUtils.isEmpty(profile.getStatus_message())) {
            view.showMessageInfo(profile.getStatus_message());
        }
        // An accepted date wins over a request type; with neither, no request state is shown.
        if (!TextUtils.isEmpty(profile.getAcceptedDate())) {
            view.showAcceptedRequest();
        } else if (!TextUtils.isEmpty(profile.getRequestType())) {
            view.showRequestSent();
        }
    }

    private static String join(String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                present.add(part);
            }
        }
        return TextUtils.join(", ", present);
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public MiniProfileData getProfile() {
        return profile;
    }

    @Override
    public void onProfileClick() {
        callback.onProfileClick(position, profile, tag);
    }

    @Override
    public void onRequestError(SOARecommendationModel.Error error, MiniProfileData profile) {
        if (view != null) {
            view.handleErrorResponse("photo", error.getMessage(), profile, false);
        }
    }
}
