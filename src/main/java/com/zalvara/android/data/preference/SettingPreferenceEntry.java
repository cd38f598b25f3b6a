/*
 * A mutable bean of app-level settings, counters and timestamps that IPreferenceHelper hands out
 * as settingsInfo. A change sticks once the entry goes back through setSettingInfo;
 * CalroNoPreferenceProvider edits the returned entry in place with apply and passes that same
 * object back. Numbers and flags start at 0 or false, while text and the country set start null.
 */
package com.zalvara.android.data.preference;

import java.util.Set;

/**
 * The app settings and counters the old preference file keeps.
 */
public class SettingPreferenceEntry {
    /**
     * Three upgrade timers held as longs, each 0 until set; the class does not say whether they
     * are times or durations.
     */
    private long searchResultUpgradeTimer;
    private long acceptedUpgradeTimer;
    private long inboxUpgradeTimer;
    private long gcmLastTokenUpdateItmeStamp;
    /**
     * Held as text rather than a number, so a reader must parse it and allow for null.
     */
    private String clockDelta;
    private String gcmRegistrationId;
    /**
     * Text despite the flag-like name, so readers compare strings rather than test a boolean.
     */
    private String isFirstSimilar;
    /**
     * Chat and notification counts are plain ints, with no bound or reset here.
     */
    private int chatCount;
    private int notificationCount;
    private int maximumAllowedPhotoCount;
    /**
     * Two inbox dot markers held as ints rather than booleans, each 0 until set.
     */
    private int showLapsingInterestRefineDotInbox;
    private int showMatchingPreferenceRefineDotInbox;
    /**
     * Plain flags, false until set; the entry only holds them and acts on none of them.
     */
    private boolean xmppUserConnected;
    private boolean showIgnoredProfiles;
    private boolean showAlreadyContacted;
    private boolean sentTokenToServer;
    private boolean appseeEnabledStatus;
    /**
     * When the celebration banner last showed, read and written through
     * CalroNoPreferenceProvider's getLastCalroNoShownTime and setLastCalroNoShownTime; 0 until
     * first set.
     */
    private long calroNoBannerShownTimeStamp;
    /**
     * Phone detail settings kept as one text value; any structure inside it is the reader's to
     * parse.
     */
    private String phoneDetailSettings;
    private Set<String> southAsianCountries;

    public long getSearchResultUpgradeTimer() {
        return searchResultUpgradeTimer;
    }

    public void setSearchResultUpgradeTimer(long searchResultUpgradeTimer) {
        this.searchResultUpgradeTimer = searchResultUpgradeTimer;
    }

    public long getAcceptedUpgradeTimer() {
        return acceptedUpgradeTimer;
    }

    public void setAcceptedUpgradeTimer(long acceptedUpgradeTimer) {
        this.acceptedUpgradeTimer = acceptedUpgradeTimer;
    }

    public long getInboxUpgradeTimer() {
        return inboxUpgradeTimer;
    }

    public void setInboxUpgradeTimer(long inboxUpgradeTimer) {
        this.inboxUpgradeTimer = inboxUpgradeTimer;
    }

    public long getGcmLastTokenUpdateItmeStamp() {
        return gcmLastTokenUpdateItmeStamp;
    }

    public void setGcmLastTokenUpdateItmeStamp(long gcmLastTokenUpdateItmeStamp) {
        this.gcmLastTokenUpdateItmeStamp = gcmLastTokenUpdateItmeStamp;
    }

    public String getClockDelta() {
        return clockDelta;
    }

    public void setClockDelta(String clockDelta) {
        this.clockDelta = clockDelta;
    }

    public String getGcmRegistrationId() {
        return gcmRegistrationId;
    }

    public void setGcmRegistrationId(String gcmRegistrationId) {
        this.gcmRegistrationId = gcmRegistrationId;
    }

    public String getIsFirstSimilar() {
        return isFirstSimilar;
    }

    public void setIsFirstSimilar(String isFirstSimilar) {
        this.isFirstSimilar = isFirstSimilar;
    }

    public int getChatCount() {
        return chatCount;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public int getMaximumAllowedPhotoCount() {
        return maximumAllowedPhotoCount;
    }

    public void setMaximumAllowedPhotoCount(int maximumAllowedPhotoCount) {
        this.maximumAllowedPhotoCount = maximumAllowedPhotoCount;
    }

    public int getShowLapsingInterestRefineDotInbox() {
        return showLapsingInterestRefineDotInbox;
    }

    public void setShowLapsingInterestRefineDotInbox(int showLapsingInterestRefineDotInbox) {
        this.showLapsingInterestRefineDotInbox = showLapsingInterestRefineDotInbox;
    }

    public int getShowMatchingPreferenceRefineDotInbox() {
        return showMatchingPreferenceRefineDotInbox;
    }

    public void setShowMatchingPreferenceRefineDotInbox(int showMatchingPreferenceRefineDotInbox) {
        this.showMatchingPreferenceRefineDotInbox = showMatchingPreferenceRefineDotInbox;
    }

    public boolean isXmppUserConnected() {
        return xmppUserConnected;
    }

    public void setXmppUserConnected(boolean xmppUserConnected) {
        this.xmppUserConnected = xmppUserConnected;
    }

    public boolean isShowIgnoredProfiles() {
        return showIgnoredProfiles;
    }

    public void setShowIgnoredProfiles(boolean showIgnoredProfiles) {
        this.showIgnoredProfiles = showIgnoredProfiles;
    }

    public boolean isShowAlreadyContacted() {
        return showAlreadyContacted;
    }

    public void setShowAlreadyContacted(boolean showAlreadyContacted) {
        this.showAlreadyContacted = showAlreadyContacted;
    }

    public boolean isSentTokenToServer() {
        return sentTokenToServer;
    }

    public void setSentTokenToServer(boolean sentTokenToServer) {
        this.sentTokenToServer = sentTokenToServer;
    }

    public boolean isAppseeEnabledStatus() {
        return appseeEnabledStatus;
    }

    public void setAppseeEnabledStatus(boolean appseeEnabledStatus) {
        this.appseeEnabledStatus = appseeEnabledStatus;
    }

    public long getCalroNoBannerShownTimeStamp() {
        return calroNoBannerShownTimeStamp;
    }

    /**
     * CalroNoPreferenceProvider calls this inside apply on the settingsInfo entry and then passes
     * the same object to setSettingInfo, which is how the new time gets stored.
     */
    public void setCalroNoBannerShownTimeStamp(long calroNoBannerShownTimeStamp) {
        this.calroNoBannerShownTimeStamp = calroNoBannerShownTimeStamp;
    }

    public String getPhoneDetailSettings() {
        return phoneDetailSettings;
    }

    public void setPhoneDetailSettings(String phoneDetailSettings) {
        this.phoneDetailSettings = phoneDetailSettings;
    }

    public Set<String> getSouthAsianCountries() {
        return southAsianCountries;
    }

    /**
     * Keeps the caller's Set itself, not a copy, so later changes to that set show through this
     * entry; the field is null until set.
     */
    public void setSouthAsianCountries(Set<String> southAsianCountries) {
        this.southAsianCountries = southAsianCountries;
    }
}
