package verification;

import android.text.TextUtils;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.complete_your_profile.model.NoEducationDetailsCardData;

import completeprofile.CompleteProfileCard;
import profile.completeyourprofile.CompleteProfileItem;

/** The card that asks for the member's college. */
public class ProfileVerificationCard implements CompleteProfileCard {

    @Override
    public String getType() {
        return NoEducationDetailsCardData.TYPE;
    }

    @Override
    public boolean isEligible(IPreferenceHelper helper) {
        // Asked while the member's screening details have no college (or none are known yet).
        ScreeningPreferenceEntry screening = helper.getScreeningInfo();
        return screening == null || TextUtils.isEmpty(screening.getCollege1());
    }

    @Override
    public CompleteProfileItem createCard(IPreferenceHelper helper) {
        return new NoEducationDetailsCardData("");
    }
}
