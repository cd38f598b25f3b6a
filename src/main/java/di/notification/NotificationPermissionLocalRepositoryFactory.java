/*
 * Supplies a NotificationPermissionLocalRepository made by
 * NotificationPermissionModule.localRepository from a local data source. The data source comes
 * from repositoryProvider, resolved once per get(). The static helper then checks the module
 * result for null before it is returned. Nothing is cached here, so each get() asks both the
 * provider and the module again.
 */
package di.notification;

import com.zalvara.android.feature.notification_permission.repo.NotificationPermissionLocalDataSource;
import com.zalvara.android.feature.notification_permission.repo.NotificationPermissionLocalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionLocalRepositoryFactory implements Factory<NotificationPermissionLocalRepository> {
   private final NotificationPermissionModule module;
   /**
    * Yields the NotificationPermissionLocalDataSource, not a repository; it is the only input to
    * the module call.
    */
   private final Provider<NotificationPermissionLocalDataSource> repositoryProvider;

   public NotificationPermissionLocalRepositoryFactory(NotificationPermissionModule module, Provider<NotificationPermissionLocalDataSource> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   public static NotificationPermissionLocalRepositoryFactory create(NotificationPermissionModule module, Provider<NotificationPermissionLocalDataSource> repositoryProvider) {
      return new NotificationPermissionLocalRepositoryFactory(module, repositoryProvider);
   }

   /**
    * Static, so it can be called without a factory instance; the module's result passes through
    * Preconditions.checkNotNullFromProvides.
    */
   public static NotificationPermissionLocalRepository provideLocalRepository(NotificationPermissionModule module, NotificationPermissionLocalDataSource dataSource) {
      return Preconditions.checkNotNullFromProvides(module.localRepository(dataSource));
   }

   @Override
   public NotificationPermissionLocalRepository get() {
      return provideLocalRepository(this.module, this.repositoryProvider.get());
   }
}
