package verification;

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
        return true;
    }

    @Override
    public CompleteProfileItem createCard(IPreferenceHelper helper) {
        return new NoEducationDetailsCardData("");
    }
}
