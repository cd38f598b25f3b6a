/*
 * Dagger factory that yields a ChatCodeStore from RepositoryModule.createChatCodeStore, given the
 * resolved IPreferenceHelper and the ExperimentBucket provider. No store is kept in this class, so
 * every get() calls the module again.
 */
package app.di4;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import sources.ChatCodeStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatCodeComponentFactory implements Factory<ChatCodeStore> {
  private final RepositoryModule module;

  private final Provider<IPreferenceHelper> preferenceHelper;

  private final Provider<ExperimentBucket> experimentBucket;

  public ChatCodeComponentFactory(RepositoryModule module,
      Provider<IPreferenceHelper> preferenceHelper,
      Provider<ExperimentBucket> experimentBucket) {
    this.module = module;
    this.preferenceHelper = preferenceHelper;
    this.experimentBucket = experimentBucket;
  }

  @Override
  public ChatCodeStore get() {
    // Only the preference helper is resolved here. The ExperimentBucket provider itself goes to
    // the module, which can read the bucket later or more than once.
    return provideChatCodeStore(module, preferenceHelper.get(), experimentBucket);
  }

  public static ChatCodeComponentFactory create(RepositoryModule module,
      Provider<IPreferenceHelper> preferenceHelper,
      Provider<ExperimentBucket> experimentBucket) {
    return new ChatCodeComponentFactory(module, preferenceHelper, experimentBucket);
  }

  public static ChatCodeStore provideChatCodeStore(RepositoryModule module,
      IPreferenceHelper preferenceHelper, Provider<ExperimentBucket> experimentBucket) {
    // checkNotNullFromProvides throws a NullPointerException if createChatCodeStore returns null.
    return Preconditions.checkNotNullFromProvides(module.createChatCodeStore(preferenceHelper, experimentBucket));
  }
}
