package com.zalvara.android.feature.matches;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvara.android.feature.matches.revamp.TrackableScreen;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.tracking.metadata.TAB;

import app.di3.InjectorHolder;
import banner.CompositeTracker;
import app.tracking2.EventJourney;
import tracker.MeetTracker;
import screenshot.FileAccessFeature;
import voip.VoipMeetTracker;

/**
 * Base of the matches, profile and inbox screens: injected through the app graph in onCreate, it
 * attaches the screenshot feature and is a TrackableScreen whose event journey travels in its
 * arguments under "event_journey" (set with the static helpers below).
 */
public class BaseFragment extends Fragment implements TrackableScreen {

    public static final String EVENT_JOURNEY = "event_journey";

    public FileAccessFeature iScreenshotBackport;
    public CompositeTracker eventJourneyFactory;
    public MeetTracker meetTracker;
    public VoipMeetTracker meetTrackerVOIP;

    protected final String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().inject(this);
        if (iScreenshotBackport != null) {
            iScreenshotBackport.attach(requireActivity());
        }
    }

    public String getTAG() {
        return TAG;
    }

    @Nullable
    @Override
    public SCREEN getScreenID() {
        return null;
    }

    @Nullable
    @Override
    public TAB getTabID() {
        return null;
    }

    @Nullable
    @Override
    public ProfileTypeConstants getProfileType() {
        return null;
    }

    /** The journey set in the arguments, or a fresh one. */
    @NonNull
    @Override
    public EventJourney getEventJourney() {
        Bundle args = getArguments();
        EventJourney journey = args == null ? null : args.getParcelable(EVENT_JOURNEY);
        return journey != null ? journey : new EventJourney();
    }

    public static void setEventJourney(Fragment fragment, EventJourney eventJourney) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        putEventJourney(args, eventJourney);
    }

    public static void putEventJourney(Bundle args, EventJourney eventJourney) {
        args.putParcelable(EVENT_JOURNEY, eventJourney);
    }

    public static void putEventJourney(Intent intent, EventJourney eventJourney) {
        intent.putExtra(EVENT_JOURNEY, (android.os.Parcelable) eventJourney);
    }

    public static void addEventJourney(Bundle args, EventJourney eventJourney) {
        putEventJourney(args, eventJourney);
    }

    public static void addEventJourney(Intent intent, EventJourney eventJourney) {
        putEventJourney(intent, eventJourney);
    }

    public static void attach(Intent intent, EventJourney eventJourney) {
        putEventJourney(intent, eventJourney);
    }

    /**
     * Starts an activity for a result; with attachEventJourney the screen's journey goes along in
     * the intent (callers that put their own journey pass false).
     */
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options, boolean attachEventJourney) {
        if (attachEventJourney) attach(intent, getEventJourney());
        startActivityForResult(intent, requestCode, options);
    }
}
