/*
 * A plain bean that holds one experiment value as text; it is null until set, and the value is
 * never checked.
 */
package com.zalvara.android.data.preference;

/**
 * The experiments the member is in.
 */
public class ExperimentPreferenceEntry {
    private String experimentOTP;

    public String getExperimentOTP() {
        return experimentOTP;
    }

    public void setExperimentOTP(String experimentOTP) {
        this.experimentOTP = experimentOTP;
    }
}
