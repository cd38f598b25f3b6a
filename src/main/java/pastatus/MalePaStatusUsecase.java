package pastatus;

import android.text.TextUtils;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData;

import completeprofile.CompleteProfileCard;
import profile.completeyourprofile.CompleteProfileItem;

/** The card that asks for the member's employment details. */
public class MalePaStatusUsecase implements CompleteProfileCard {

    @Override
    public String getType() {
        return NoEmploymentDetailsCardData.TYPE;
    }

    @Override
    public boolean isEligible(IPreferenceHelper helper) {
        // Asked while the member's screening details have no employer (or none are known yet).
        ScreeningPreferenceEntry screening = helper.getScreeningInfo();
        return screening == null || TextUtils.isEmpty(screening.getEmployer());
    }

    @Override
    public CompleteProfileItem createCard(IPreferenceHelper helper) {
        return new NoEmploymentDetailsCardData(new Profession());
    }
}
