package app.inbox.adapter;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;

/** Drives one inbox profile row (InboxProfileView) from its profile. */
public interface InboxProfilePresenter {

    /** Shows the bound profile on the view. */
    void start();

    /** Releases the view; the presenter shows nothing more. */
    void destroy();

    MiniProfileData getProfile();

    void onProfileClick();

    void onRequestError(SOARecommendationModel.Error error, MiniProfileData profile);
}
