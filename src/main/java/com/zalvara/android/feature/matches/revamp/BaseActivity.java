package com.zalvara.android.feature.matches.revamp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvara.android.feature.matches.BaseFragment;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.tracking.metadata.TAB;

import app.di3.InjectorHolder;
import banner.CompositeTracker;
import app.tracking2.EventJourney;
import notifications.NotificationRepository;
import app.tracking.EventTracker;

/**
 * Base of the matches and profile activities: injected through the app graph in onCreate; a
 * TrackableScreen whose profile type ("profile_type", a ProfileTypeConstants name) and event journey
 * ("event_journey") come from the intent.
 */
public class BaseActivity extends AppCompatActivity implements TrackableScreen {

    protected EventTracker trackerManager;
    protected NotificationRepository repo;
    protected CompositeTracker eventJourneyFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().inject(this);
    }

    protected void setStatusBarColorForLollyPop() {
        getWindow().setStatusBarColor(getResources().getColor(com.nairshaadi.android.R.color.colorPrimaryDark));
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

    /** Null when the extra is missing or names no constant. */
    @Nullable
    @Override
    public ProfileTypeConstants getProfileType() {
        String name = getIntent().getStringExtra("profile_type");
        if (name == null) return null;
        try {
            return ProfileTypeConstants.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The journey in the intent, or a fresh one. */
    @NonNull
    @Override
    public EventJourney getEventJourney() {
        EventJourney journey = getIntent().getParcelableExtra(BaseFragment.EVENT_JOURNEY);
        return journey != null ? journey : new EventJourney();
    }
}
