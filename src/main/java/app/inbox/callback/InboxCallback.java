package app.inbox.callback;

import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.network.models.MiniProfileData;

/** What the inbox list's host does for a row: open a profile, upgrade, the premium CTAs, unhide. */
public interface InboxCallback {

    void onProfileClick(int position, MiniProfileData profile, String tag);

    void onPremiumCtaClick(MiniProfileData profile, String premiumIntent);

    void onUpgradeClick(MiniProfileData profile, PaymentReferralModel referralModel);

    void unhideProfile();
}
