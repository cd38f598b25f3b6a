/*
 * Holds the employment status ("working with"), occupation and industry id for a
 * profile-completion prompt. setData keeps occupationIsValid in line with the status so a
 * non-working user needs no occupation. isValid and isWorking read that state, and
 * adjustEmployerCards uses isWorking.
 */
package com.zalvara.android.feature.complete_your_profile.model;

import androidx.databinding.ObservableField;

import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.utils.Utils;

import profile.completeyourprofile.CompleteProfileItem;

public class NoEmploymentDetailsCardData implements CompleteProfileItem {
    public static final String TYPE = "profile_employment_details";
    public static final String NOT_WORKING = "Non Working";
    public String industry;

    public ObservableField<String> working_with = new ObservableField<>();
    public ObservableField<String> occupation = new ObservableField<>();
    /**
     * True means an occupation is expected. It turns false for "Non Working" or an empty status.
     */
    public ObservableField<Boolean> occupationIsValid = new ObservableField<>(true);

    public NoEmploymentDetailsCardData(Profession profession) {
        // The status is set after the occupation, so a "Non Working" status clears the occupation
        // just stored.
        setData("industry_occupation", profession.getOccupation());
        setData("working_with", profession.getWorkingWith());
        setData("id", profession.getIndustry());
    }


    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void setData(String key, String data) {
        // An empty occupation is ignored. Unknown keys fall through every branch and change
        // nothing.
        if (key.equals("industry_occupation") && !Utils.checkIfEmpty(data)) {
            this.occupation.set(data);
        } else if (key.equals("working_with")) {
            if (!Utils.checkIfEmpty(data))
                working_with.set(data);

            // A non-working status blanks the occupation and marks it as not required.
            if (NOT_WORKING.equals(data)) {
                occupationIsValid.set(false);
                occupation.set("");
            } else {
                // An empty status leaves the previous working_with value in place but still marks
                // the occupation as not required.
                occupationIsValid.set(!Utils.checkIfEmpty(data));
            }
        } else if ("id".equals(key)) {
            // Stored as given, with no empty check.
            this.industry = data;
        }
    }

    public String getData(String key) {
        // Any key other than "industry_occupation" returns the status.
        if (key.equals("industry_occupation"))
            return this.occupation.get();
        return this.working_with.get();
    }

    public String getIndustry() {
        return industry;
    }

    public boolean isValid() {
        // The status must be non-empty, and the occupation must be non-empty unless it is not
        // required. Example: "Non Working" with an occupation of "" is valid, while any other
        // status with an empty occupation is not.
        boolean x = !Utils.checkIfEmpty(working_with.get()),
                y = !(occupationIsValid.get() && Utils.checkIfEmpty(occupation.get()));
        return x && y;
    }

    public boolean isWorking() {
        return occupationIsValid.get();
    }

    @Override
    public String toString() {
        return "NoEmploymentDetailsCardData{" +
                "working_with=" + working_with.get() +
                ", occupation=" + occupation.get() +
                ", industry='" + industry + '\'' +
                '}';
    }
}
