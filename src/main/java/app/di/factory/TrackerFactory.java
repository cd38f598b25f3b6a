/*
 * Supplies a FirebaseTrackerApi with no inputs, in the same pattern as PremiumStatusFactory.
 * create returns a shared factory, while each get or provide calls createFirebaseTracker again.
 */
package app.di.factory;

import trackers.FirebaseTrackerApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFactory implements Factory<FirebaseTrackerApi> {

    @Override
    public FirebaseTrackerApi get() {
        return provide();
    }

    public static TrackerFactory create() {
        return TrackerFactory.SingletonHolder.getInstance();
    }

    public static FirebaseTrackerApi provide() {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createFirebaseTracker()
        );
    }

    /**
     * The holder delays creating INSTANCE until getInstance is first called.
     */
    private static final class SingletonHolder {
        private static final TrackerFactory INSTANCE = new TrackerFactory();

        static TrackerFactory getInstance() {
            return INSTANCE;
        }
    }
}
