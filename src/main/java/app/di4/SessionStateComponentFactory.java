/*
 * Dagger factory that yields a SessionState from RepositoryModule.createSessionState, combining an
 * IPreferenceHelper, a KeyValueStore and a MutableLiveData of Boolean. get() resolves the three
 * providers in that order and forwards them to the static provideSessionState, which rejects a
 * null result.
 */
package app.di4;

import com.zalvara.android.data.preference.IPreferenceHelper;
import app.storage.KeyValueStore;
import matchlist.SessionState;
import androidx.lifecycle.MutableLiveData;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the SessionState consumed by SearchComponentFactory. The mutableLiveData provider
 * yields a MutableLiveData of Boolean, and that element type has to match provideSessionState's parameter.
 */
public final class SessionStateComponentFactory implements Factory<SessionState> {
  private final RepositoryModule module;

  private final Provider<IPreferenceHelper> preferenceHelper;

  private final Provider<KeyValueStore> keyValueStore;

  /**
   * Whether the live data is shared with other holders depends on this provider. The SessionState
   * receives the object itself, so a value set on it is visible to anyone holding the same
   * instance.
   */
  private final Provider<MutableLiveData<Boolean>> mutableLiveData;

  public SessionStateComponentFactory(RepositoryModule module,
      Provider<IPreferenceHelper> preferenceHelper, Provider<KeyValueStore> keyValueStore,
      Provider<MutableLiveData<Boolean>> mutableLiveData) {
    this.module = module;
    this.preferenceHelper = preferenceHelper;
    this.keyValueStore = keyValueStore;
    this.mutableLiveData = mutableLiveData;
  }

  @Override
  public SessionState get() {
    // No SessionState is kept here, so each get() builds one around whatever live data object the
    // provider returns at that time.
    return provideSessionState(module, preferenceHelper.get(), keyValueStore.get(), mutableLiveData.get());
  }

  public static SessionStateComponentFactory create(RepositoryModule module,
      Provider<IPreferenceHelper> preferenceHelper, Provider<KeyValueStore> keyValueStore,
      Provider<MutableLiveData<Boolean>> mutableLiveData) {
    return new SessionStateComponentFactory(module, preferenceHelper, keyValueStore, mutableLiveData);
  }

  /**
   * Static form taking values that are already resolved. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SessionState provideSessionState(RepositoryModule module,
      IPreferenceHelper preferenceHelper, KeyValueStore keyValueStore,
      MutableLiveData<Boolean> mutableLiveData) {
    return Preconditions.checkNotNullFromProvides(module.createSessionState(preferenceHelper, keyValueStore, mutableLiveData));
  }
}
