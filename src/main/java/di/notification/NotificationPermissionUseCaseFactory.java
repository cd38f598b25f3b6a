package di.notification;

import javax.inject.Provider;

import notificationpermission.NotificationPermissionGateway;
import notificationpermission.NotificationPermissionUseCase;

import ol1.d_2;
import ol1.g_2;

/**
 * Builds a NotificationPermissionUseCase from a gateway; useCaseProvider supplies that gateway and
 * is read on every get().
 */
public final class NotificationPermissionUseCaseFactory implements d_2<NotificationPermissionUseCase> {
   private final NotificationPermissionModule module;
   private final Provider<NotificationPermissionGateway> useCaseProvider;

   public NotificationPermissionUseCaseFactory(NotificationPermissionModule module, Provider<NotificationPermissionGateway> useCaseProvider) {
      this.module = module;
      this.useCaseProvider = useCaseProvider;
   }

   public static NotificationPermissionUseCaseFactory create(NotificationPermissionModule module, Provider<NotificationPermissionGateway> useCaseProvider) {
      return new NotificationPermissionUseCaseFactory(module, useCaseProvider);
   }

   /**
    * Static, so it needs no factory instance; the module's result passes through g_2.d before
    * return.
    */
   public static NotificationPermissionUseCase provideUseCase(NotificationPermissionModule module, NotificationPermissionGateway gateway) {
      return g_2.d(module.useCase(gateway));
   }

   @Override
   public NotificationPermissionUseCase get() {
      return provideUseCase(this.module, this.useCaseProvider.get());
   }
}
