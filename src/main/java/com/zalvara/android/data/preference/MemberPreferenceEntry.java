/*
 * A mutable bean of the signed-in member, kept mostly as text, even for age, premium status and
 * phone verification. UserDataExtractor fills a fresh one from the dashboard answer, and
 * PreferenceCachingHelper stores it with setMemberInfo. getMemberInfo hands it back to readers
 * such as isMemberPremium, getGender, membershipType, memberLogin and CalroNoPreferenceProvider.
 * Unset text stays null and unset numbers and flags stay 0 or false, so readers must allow for
 * both.
 */
package com.zalvara.android.data.preference;

import com.zalvara.android.data.network.models.Education;
import com.zalvara.android.data.network.models.profile.Profession;

/**
 * The logged-in member's details as the old preference file keeps them.
 */
public class MemberPreferenceEntry {
    /**
     * Filled from the answer's "memberlogin" key; the memberLogin extension gives empty text when
     * this is null or when no member entry is stored.
     */
    private String memberLogin;
    private String country;
    private String displayName;
    /**
     * Set from the same "memberlogin" key as memberLogin, so after extraction both hold the same
     * text.
     */
    private String username;
    /**
     * Text, not a flag. The extractor writes "true" only when membership is exactly "premium", so
     * "Premium" gives "false"; isMemberPremium then reads "true" in any case as premium.
     */
    private String premiumStatus;
    /**
     * Kept as text, as the answer gives it; a caller that wants a number must parse it.
     */
    private String age;
    private String height;
    private String religion;
    /**
     * Filled from the answer's "city" key.
     */
    private String nearestCity;
    private String state;
    private String motherTongue;
    private String occupation;
    /**
     * Raw text from the answer; getGender maps it through GenderEnum.getEnum, and the
     * opposite-gender helpers build on that result.
     */
    private String gender;
    private String photoGraphStatus;
    /**
     * The "medium" entry of the answer's "photos" object, null when either is missing;
     * CalroNoPreferenceProvider offers it as the member image.
     */
    private String imagePath;
    /**
     * The answer's "membership" text, kept as it came and read back by the membershipType
     * extension; premiumStatus is derived from the same key.
     */
    private String memberShipType;
    private String membershipExpiryDate;
    /**
     * The expiry is kept twice, as text and as a number, and this class does not keep the two in
     * step.
     */
    private long membershipExpiryTimeStamp;
    private String phoneVerified;
    private String education;
    private boolean collegeEntered;
    /**
     * The member's own college text, kept apart from ScreeningPreferenceEntry's college1;
     * collegeEntered is a separate flag that this class does not keep in step with it.
     */
    private String college1;
    private String memberEmail;
    private String postedBy;
    /**
     * Parsed from the answer's "profile_activated" text, so "12345" becomes 12345; a missing or
     * null key leaves 0.
     */
    private long profileActivated;
    private String accountStatus;
    private String membershipUpgradeType;
    private Profession profession;
    private Education educationDetails;
    private boolean horoscopeAddedStatus;
    /**
     * Two plain counts, 0 until set; this class keeps no bound between used and total.
     */
    private int totalContactQuota;
    private int usedContactQuota;

    public String getMemberLogin() {
        return memberLogin;
    }

    public void setMemberLogin(String memberLogin) {
        this.memberLogin = memberLogin;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPremiumStatus() {
        return premiumStatus;
    }

    /**
     * isMemberPremium treats only "true", in any case, as premium, so any other text, null
     * included, makes the member free.
     */
    public void setPremiumStatus(String premiumStatus) {
        this.premiumStatus = premiumStatus;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getNearestCity() {
        return nearestCity;
    }

    public void setNearestCity(String nearestCity) {
        this.nearestCity = nearestCity;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhotoGraphStatus() {
        return photoGraphStatus;
    }

    public void setPhotoGraphStatus(String photoGraphStatus) {
        this.photoGraphStatus = photoGraphStatus;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getMemberShipType() {
        return memberShipType;
    }

    public void setMemberShipType(String memberShipType) {
        this.memberShipType = memberShipType;
    }

    public String getMembershipExpiryDate() {
        return membershipExpiryDate;
    }

    public void setMembershipExpiryDate(String membershipExpiryDate) {
        this.membershipExpiryDate = membershipExpiryDate;
    }

    public long getMembershipExpiryTimeStamp() {
        return membershipExpiryTimeStamp;
    }

    public void setMembershipExpiryTimeStamp(long membershipExpiryTimeStamp) {
        this.membershipExpiryTimeStamp = membershipExpiryTimeStamp;
    }

    public String getPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(String phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public boolean isCollegeEntered() {
        return collegeEntered;
    }

    public void setCollegeEntered(boolean collegeEntered) {
        this.collegeEntered = collegeEntered;
    }

    public String getCollege1() {
        return college1;
    }

    public void setCollege1(String college1) {
        this.college1 = college1;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public long getProfileActivated() {
        return profileActivated;
    }

    public void setProfileActivated(long profileActivated) {
        this.profileActivated = profileActivated;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getMembershipUpgradeType() {
        return membershipUpgradeType;
    }

    public void setMembershipUpgradeType(String membershipUpgradeType) {
        this.membershipUpgradeType = membershipUpgradeType;
    }

    public Profession getProfession() {
        return profession;
    }

    public void setProfession(Profession profession) {
        this.profession = profession;
    }

    public Education getEducationDetails() {
        return educationDetails;
    }

    public void setEducationDetails(Education educationDetails) {
        this.educationDetails = educationDetails;
    }

    public boolean isHoroscopeAddedStatus() {
        return horoscopeAddedStatus;
    }

    public void setHoroscopeAddedStatus(boolean horoscopeAddedStatus) {
        this.horoscopeAddedStatus = horoscopeAddedStatus;
    }

    public int getTotalContactQuota() {
        return totalContactQuota;
    }

    public void setTotalContactQuota(int totalContactQuota) {
        this.totalContactQuota = totalContactQuota;
    }

    public int getUsedContactQuota() {
        return usedContactQuota;
    }

    public void setUsedContactQuota(int usedContactQuota) {
        this.usedContactQuota = usedContactQuota;
    }
}
