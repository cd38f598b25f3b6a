/*
 * Supplies a ContextService by passing the Context from its provider to
 * TrackingModule.provideContextTracker and rejecting a null result.
 */
package app.tracking.di;

import android.content.Context;

import javax.inject.Provider;

import session.ContextService;

public final class ContextServiceFactory implements dagger.internal.Factory<ContextService> {
    private final Provider<Context> context;
    private final TrackingModule trackingModule;

    public ContextServiceFactory(TrackingModule trackingModule2, Provider<Context> contextProvider) {
        this.trackingModule = trackingModule2;
        this.context = contextProvider;
    }

    public static ContextServiceFactory create(TrackingModule trackingModule2, Provider<Context> contextProvider) {
        return new ContextServiceFactory(trackingModule2, contextProvider);
    }

    public static ContextService provideContextService(TrackingModule trackingModule2, Context context2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.provideContextTracker(context2));
    }

    @Override
    public ContextService get() {
        // The Context provider is resolved again on every call, and the module method runs again
        // each time, so this factory holds no instance of its own.
        return provideContextService(this.trackingModule, this.context.get());
    }
}
