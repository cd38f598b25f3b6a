/*
 * Supplies a RollbackCoordinator with no inputs. create returns one shared factory, but each get
 * or provide call asks createRollbackCoordinator again, so no coordinator is cached here.
 */
package app.di.factory;

import rollback.RollbackCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumStatusFactory implements Factory<RollbackCoordinator> {
    @Override
    public RollbackCoordinator get() {
        return provide();
    }

    public static PremiumStatusFactory create() {
        return PremiumStatusFactory.SingletonHolder.getInstance();
    }

    public static RollbackCoordinator provide() {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createRollbackCoordinator()
        );
    }

    /**
     * The JVM initializes this holder only when getInstance first runs. INSTANCE is therefore
     * created once, without locking.
     */
    private static final class SingletonHolder {
        private static final PremiumStatusFactory INSTANCE = new PremiumStatusFactory();

        static PremiumStatusFactory getInstance() {
            return INSTANCE;
        }
    }
}
