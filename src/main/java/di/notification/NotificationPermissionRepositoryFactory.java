/*
 * Supplies a NotificationPermissionRepository from NotificationPermissionModule.repository, fed by
 * a remote data source. Each get() resolves repositoryProvider once and passes the data source to
 * the static provideRepository, which returns the module's result or throws if that result is
 * null. No instance is kept, so every get() repeats both the provider lookup and the module call.
 */
package di.notification;

import com.zalvara.android.feature.notification_permission.repo.NotificationPermissionRemoteDataSource;
import com.zalvara.android.feature.notification_permission.repo.NotificationPermissionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionRepositoryFactory implements Factory<NotificationPermissionRepository> {
   private final NotificationPermissionModule module;
   /**
    * Yields a NotificationPermissionRemoteDataSource, which is the module's only input.
    */
   private final Provider<NotificationPermissionRemoteDataSource> repositoryProvider;

   public NotificationPermissionRepositoryFactory(NotificationPermissionModule module, Provider<NotificationPermissionRemoteDataSource> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   public static NotificationPermissionRepositoryFactory create(NotificationPermissionModule module, Provider<NotificationPermissionRemoteDataSource> repositoryProvider) {
      return new NotificationPermissionRepositoryFactory(module, repositoryProvider);
   }

   /**
    * Static, so the module call can be made without a factory instance; the module's result passes
    * through Preconditions.checkNotNullFromProvides before return.
    */
   public static NotificationPermissionRepository provideRepository(NotificationPermissionModule module, NotificationPermissionRemoteDataSource dataSource) {
      return Preconditions.checkNotNullFromProvides(module.repository(dataSource));
   }

   @Override
   public NotificationPermissionRepository get() {
      return provideRepository(this.module, this.repositoryProvider.get());
   }
}
