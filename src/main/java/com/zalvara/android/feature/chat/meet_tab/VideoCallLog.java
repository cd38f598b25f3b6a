package com.zalvara.android.feature.chat.meet_tab;

/** One call with a profile in the meets history: when it was placed, how it ended and how long it lasted. */
public class VideoCallLog {
    private final Long sentTime;
    private final String meetStatus;
    private final String meetDuration;

    /** sentTime in seconds since the epoch; meetStatus a ZalvaraMeetStatusEnum value; meetDuration in seconds. */
    public VideoCallLog(Long sentTime, String meetStatus, String meetDuration) {
        this.sentTime = sentTime;
        this.meetStatus = meetStatus;
        this.meetDuration = meetDuration;
    }

    public Long getSentTime() {
        return sentTime;
    }

    public String getMeetStatus() {
        return meetStatus;
    }

    public String getMeetDuration() {
        return meetDuration;
    }
}
