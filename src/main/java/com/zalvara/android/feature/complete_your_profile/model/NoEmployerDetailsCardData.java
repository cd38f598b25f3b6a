/*
 * Holds an employer name plus the description and hint texts for the employer prompt. The hint
 * type chooses between business wording and employer wording, and adjustEmployerCards switches it
 * according to the employment card.
 */
package com.zalvara.android.feature.complete_your_profile.model;

import androidx.databinding.ObservableField;

import com.zalvara.android.utils.Utils;

import profile.completeyourprofile.CompleteProfileItem;

public class NoEmployerDetailsCardData implements CompleteProfileItem {

    public static final String TYPE = "profile_employer_details";
    /**
     * Both constants serve as switch labels in adjustEmployerCards. They must stay distinct from
     * each other and from the removal value used there.
     */
    public static final int HINT_EMPLOYER = 0x1B3;
    public static final int HINT_BUSINESS = 0x1E8;
    public ObservableField<String> employer = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();
    public ObservableField<String> hint = new ObservableField<>();
    private int hintType;

    public NoEmployerDetailsCardData(String employername) {
        // A new card always starts with employer wording until setHintType is called with
        // HINT_BUSINESS.
        setData("employers", employername);
        setHintType(HINT_EMPLOYER);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void setData(String key, String data) {
        // Empty names are ignored, and keys other than "employers" are ignored too.
        if (Utils.checkIfEmpty(data))
            return;
        if (key.equals("employers")) {
            this.employer.set(data);

        }

    }

    @Override
    public String getData(String key) {
        // Returns the employer name whatever key is passed.
        return employer.get();
    }

    public int getHintType() {
        return hintType;
    }

    public void setHintType(int hintType) {
        this.hintType = hintType;

        // Any value other than HINT_BUSINESS, not only HINT_EMPLOYER, gets the employer wording,
        // but the raw value is still stored in hintType.
        if (hintType == HINT_BUSINESS) {
            desc.set("Looking good, last one..\nAdd your business name");
            hint.set("Current business");
        } else {
            desc.set("Looking good, last one..\nAdd your employer name");
            hint.set("Current employer");
        }
    }

    @Override
    public String toString() {
        return "NoEmployerDetailsCardData{" +
                "employer=" + employer.get() +
                ", hint=" + hint.get() +
                ", desc=" + desc.get() +
                ", hintType=" + hintType +
                '}';
    }
}
