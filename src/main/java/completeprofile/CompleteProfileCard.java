package completeprofile;

import com.zalvara.android.data.preference.IPreferenceHelper;

import profile.completeyourprofile.CompleteProfileItem;

/** One kind of complete-your-profile card: whether the member should see it, and the card itself. */
public interface CompleteProfileCard {

    String getType();

    boolean isEligible(IPreferenceHelper helper);

    CompleteProfileItem createCard(IPreferenceHelper helper);
}
