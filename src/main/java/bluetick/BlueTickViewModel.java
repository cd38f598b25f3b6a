package bluetick;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;

import app.ui.model.ListItem;
import completeprofile.CompleteProfileCard;
import profile.completeyourprofile.CompleteProfileItem;

/** The single complete-your-profile card that asks a member without the blue tick to get verified. */
public class BlueTickViewModel implements CompleteProfileCard, CompleteProfileItem, ListItem {

    private static final String TYPE = "blue_tick_verification";

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void setData(String key, String data) {
    }

    /** Shown until the stored blue tick details say the member is verified. */
    @Override
    public boolean isEligible(IPreferenceHelper helper) {
        BlueTickVerificationDetails details = helper.getBlueTickVerificationDetails();
        return !(details instanceof BlueTickVerificationDetails.FreeAndVerifiedVerificationDetails)
                && !(details instanceof BlueTickVerificationDetails.PaidAndVerifiedVerificationDetails);
    }

    @Override
    public CompleteProfileItem createCard(IPreferenceHelper helper) {
        return this;
    }
}
