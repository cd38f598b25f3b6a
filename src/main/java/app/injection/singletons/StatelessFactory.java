/*
 * Dagger factory for EventListingUiState with no dependencies. One shared factory serves all
 * callers, while each get returns a new state object.
 */
package app.injection.singletons;

import dagger.internal.Factory;

public final class StatelessFactory implements Factory<EventListingUiState> {
  @Override
  public EventListingUiState get() {
    return newInstance();
  }

  public static StatelessFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EventListingUiState newInstance() {
    return new EventListingUiState();
  }

  /**
   * The holder class creates INSTANCE only when getInstance first touches it.
   */
  private static final class InstanceHolder {
    static final StatelessFactory INSTANCE = new StatelessFactory();
  }
}
