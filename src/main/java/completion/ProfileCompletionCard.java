package completion;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;

import completeprofile.CompleteProfileCard;
import profile.completeyourprofile.CompleteProfileItem;

/** The card that asks for the member's employer. */
public class ProfileCompletionCard implements CompleteProfileCard {

    @Override
    public String getType() {
        return NoEmployerDetailsCardData.TYPE;
    }

    @Override
    public boolean isEligible(IPreferenceHelper helper) {
        return true;
    }

    @Override
    public CompleteProfileItem createCard(IPreferenceHelper helper) {
        return new NoEmployerDetailsCardData("");
    }
}
