package com.zalvara.android.feature.matches.revamp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.tracking.metadata.TAB;

import java.util.Map;

import app.tracking2.EventJourney;

/**
 * A screen or list that events are tracked for: its screen, tab, profile type and the journey the
 * member took to it. Kotlin implementers override the getters, and read them as properties.
 */
public interface TrackableScreen {
    @Nullable
    SCREEN getScreenID();

    @Nullable
    TAB getTabID();

    @Nullable
    ProfileTypeConstants getProfileType();

    @NonNull
    EventJourney getEventJourney();

    class TrackingHelper {
        @Nullable
        public static Map<String, Object> getTrackingParams(TrackableScreen screen) {
            return null;
        }
    }
}
