/*
 * Builds a Menu from a CompleteProfileUseCase by calling RepositoryModule.provideMenu through the
 * static provideMenu, which throws NullPointerException if the module returns null.
 */
package app.di4;

import menu.Menu;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.engagement.CompleteProfileUseCase;

public final class MenuFactory implements Factory<Menu> {
  @Override
  public Menu get() {
    throw new UnsupportedOperationException();
  }

  public static Menu provideMenu(RepositoryModule component,
      CompleteProfileUseCase completeProfileUseCase) {
    return Preconditions.checkNotNullFromProvides(component.provideMenu(completeProfileUseCase));
  }
}
