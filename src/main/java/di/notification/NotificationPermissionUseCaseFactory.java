/*
 * Supplies a NotificationPermissionUseCase built by NotificationPermissionModule.useCase from a
 * NotificationPermissionGateway. Each get() pulls one gateway from useCaseProvider and hands it to
 * the static provideUseCase, so every get() makes a new module call.
 */
package di.notification;

import javax.inject.Provider;

import notificationpermission.NotificationPermissionGateway;
import notificationpermission.NotificationPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionUseCaseFactory implements Factory<NotificationPermissionUseCase> {
   private final NotificationPermissionModule module;
   /**
    * Supplies the gateway, not the use case; it is read once per get().
    */
   private final Provider<NotificationPermissionGateway> useCaseProvider;

   public NotificationPermissionUseCaseFactory(NotificationPermissionModule module, Provider<NotificationPermissionGateway> useCaseProvider) {
      this.module = module;
      this.useCaseProvider = useCaseProvider;
   }

   /**
    * Stores both arguments as given; neither is checked for null here.
    */
   public static NotificationPermissionUseCaseFactory create(NotificationPermissionModule module, Provider<NotificationPermissionGateway> useCaseProvider) {
      return new NotificationPermissionUseCaseFactory(module, useCaseProvider);
   }

   /**
    * Static, so it needs no factory instance; the module's result passes through Preconditions.checkNotNullFromProvides before
    * return.
    */
   public static NotificationPermissionUseCase provideUseCase(NotificationPermissionModule module, NotificationPermissionGateway gateway) {
      return Preconditions.checkNotNullFromProvides(module.useCase(gateway));
   }

   @Override
   public NotificationPermissionUseCase get() {
      return provideUseCase(this.module, this.useCaseProvider.get());
   }
}
