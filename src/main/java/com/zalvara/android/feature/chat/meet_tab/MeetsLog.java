package com.zalvara.android.feature.chat.meet_tab;

import androidx.annotation.Nullable;

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus;
import com.zalvara.android.feature.chat.meet.receivers.CallType;

import java.util.List;

import app.ui.model.ListItem;

/** A row of the meets history: a profile and the calls with it, newest first. */
public class MeetsLog implements ListItem {
    private final String profileId;
    private final String profileName;
    private final String profilePic;
    private final RelationshipStatus relationshipStatus;
    private final MeetOnlineStatus meetOnlineStatus;
    private final CallType callType;
    private final String callReason;
    private final List<VideoCallLog> videoCallLog;

    public MeetsLog(String profileId, String profileName, String profilePic, RelationshipStatus relationshipStatus,
            MeetOnlineStatus meetOnlineStatus, CallType callType, String callReason, List<VideoCallLog> videoCallLog) {
        this.profileId = profileId;
        this.profileName = profileName;
        this.profilePic = profilePic;
        this.relationshipStatus = relationshipStatus;
        this.meetOnlineStatus = meetOnlineStatus;
        this.callType = callType;
        this.callReason = callReason;
        this.videoCallLog = videoCallLog;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public RelationshipStatus getRelationshipStatus() {
        return relationshipStatus;
    }

    public MeetOnlineStatus getMeetOnlineStatus() {
        return meetOnlineStatus;
    }

    /** The type of the last call. */
    public CallType getCallType() {
        return callType;
    }

    /** Why the last call was missed: "noanswer", or "" when the profile was busy. */
    public String getCallReason() {
        return callReason;
    }

    public List<VideoCallLog> getVideoCallLog() {
        return videoCallLog;
    }

    /** The newest call, or null with no calls. */
    @Nullable
    public VideoCallLog getLatestLog() {
        return videoCallLog.isEmpty() ? null : videoCallLog.get(0);
    }
}
