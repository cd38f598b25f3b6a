/*
 * Static setters that assign a BaseFragment's public tracker fields, one field per method, as a
 * dependency injector would.
 */
package com.zalvara.android.feature.matches;

import banner.CompositeTracker;
import tracker.MeetTracker;
import voip.VoipMeetTracker;

/**
 * Setters for the fields every matches BaseFragment holds.
 */
public final class MatchesInjector {
    /**
     * The private constructor leaves only the static methods.
     */
    private MatchesInjector() {}

    public static void injectEventJourneyFactory(BaseFragment instance, CompositeTracker eventJourneyFactory) {
        instance.eventJourneyFactory = eventJourneyFactory;
    }

    public static void injectMeetTracker(BaseFragment instance, MeetTracker meetTracker) {
        instance.meetTracker = meetTracker;
    }

    public static void injectMeetTrackerVOIP(BaseFragment instance, VoipMeetTracker meetTrackerVOIP) {
        instance.meetTrackerVOIP = meetTrackerVOIP;
    }
}
