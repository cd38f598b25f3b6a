/*
 * Supplies an IExitIntentTracker by resolving an ExitIntentTrackingUseCase and passing it to
 * TrackingModule.provideExitIntentTracker. The static provideExitIntentTracker takes a use case
 * that has already been resolved, while get() resolves it from the stored provider first. Both
 * paths go through the same null check.
 */
package app.tracking.di;

import com.zalvara.android.utils.tracking.IExitIntentTracker;

import javax.inject.Provider;

public final class ExitIntentTrackerFactory implements dagger.internal.Factory<IExitIntentTracker> {
    private final Provider<com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase> exitIntentTrackingUseCase;
    private final TrackingModule trackingModule;

    public ExitIntentTrackerFactory(TrackingModule trackingModule2, Provider<com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase> exitIntentTrackingUseCaseProvider) {
        this.trackingModule = trackingModule2;
        this.exitIntentTrackingUseCase = exitIntentTrackingUseCaseProvider;
    }

    public static ExitIntentTrackerFactory create(TrackingModule trackingModule2, Provider<com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase> exitIntentTrackingUseCaseProvider) {
        return new ExitIntentTrackerFactory(trackingModule2, exitIntentTrackingUseCaseProvider);
    }

    public static IExitIntentTracker provideExitIntentTracker(TrackingModule trackingModule2, com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase exitIntentTrackingUseCase2) {
        // checkNotNullFromProvides throws if the module returns null, so a missing tracker shows
        // up here rather than later in a caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.provideExitIntentTracker(exitIntentTrackingUseCase2));
    }

    @Override
    public IExitIntentTracker get() {
        // Nothing is cached: each call resolves the use case and asks the module again.
        return provideExitIntentTracker(this.trackingModule, this.exitIntentTrackingUseCase.get());
    }
}
