/*
 * Supplies a MessageDao by passing the database from its provider into the engagement module's
 * provideEngagementViewDao. get resolves the database and forwards to the static provideMessageDao
 * on every call, keeping no instance.
 */
package app.di4;

import app.engagement.cache.AppDatabase;
import app.renvania.data.MessageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMessageDaoFactory implements Factory<MessageDao> {
    private final EngagementModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideMessageDaoFactory(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        this.module = engagementModule;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideMessageDaoFactory create(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideMessageDaoFactory(engagementModule, appDatabaseProvider);
    }

    public static MessageDao provideMessageDao(EngagementModule engagementModule, AppDatabase appDatabase) {
        // A null DAO from the module raises an exception here instead of reaching injection sites.
        return Preconditions.checkNotNullFromProvides(engagementModule.provideEngagementViewDao(appDatabase));
    }

    @Override
    public MessageDao get() {
        return provideMessageDao(this.module, this.appDatabaseProvider.get());
    }
}
