/*
 * Holds two screening answers as text, null until set. EMPLOYER and COLLEGE_1 are only key names
 * beside the fields; MemberPreferenceEntry has a college1 of its own, kept apart from this one.
 */
package com.zalvara.android.data.preference;

/**
 * The member's employer and college, kept under EMPLOYER and COLLEGE_1.
 */
public class ScreeningPreferenceEntry {
    public static final String EMPLOYER = "employer";
    public static final String COLLEGE_1 = "college_1";

    private String employer;
    private String college1;

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getCollege1() {
        return college1;
    }

    public void setCollege1(String college1) {
        this.college1 = college1;
    }
}
