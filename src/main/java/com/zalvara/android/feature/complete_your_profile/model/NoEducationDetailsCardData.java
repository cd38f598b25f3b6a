/*
 * Holds a college name in an observable field for a profile-completion prompt. The constructor
 * passes its value through the same filtering that setData applies.
 */
package com.zalvara.android.feature.complete_your_profile.model;

import androidx.databinding.ObservableField;

import com.zalvara.android.utils.Utils;

import profile.completeyourprofile.CompleteProfileItem;

public class NoEducationDetailsCardData implements CompleteProfileItem {
    public static final String TYPE = "profile_education_details";
    public ObservableField<String> collegeName = new ObservableField<>();

    public NoEducationDetailsCardData(String college) {
        setData("colleges", college);
    }


    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void setData(String key, String data) {
        // Empty data is ignored, so an earlier college name survives. Keys other than "colleges"
        // are also ignored.
        if (Utils.checkIfEmpty(data))
            return;
        if (key.equals("colleges")) {
            this.collegeName.set(data);
        }

    }

    @Override
    public String getData(String key) {
        // Returns the college name whatever key is passed.
        return collegeName.get();
    }
}
