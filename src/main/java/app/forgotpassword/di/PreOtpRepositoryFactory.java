/*
 * Builds ActionListener objects for Dagger from four providers: a FirebaseTracker, AppExecutors,
 * an IPreferenceHelper and an ErrorLabelRepo. create() stores the providers in a new factory. Each
 * get() draws one value from every provider and hands them to the static newInstance(), which
 * passes them straight to the ActionListener constructor. Code that already holds the four objects
 * can therefore call newInstance() without any providers.
 */
package app.forgotpassword.di;

import com.zalvara.android.data.preference.IPreferenceHelper;

import com.zalvara.android.repo.ErrorLabelRepo;

import app.di6.AppExecutors;

import tracking.events.FirebaseTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreOtpRepositoryFactory implements Factory<ActionListener> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ErrorLabelRepo> errorRepoProvider;

  public PreOtpRepositoryFactory(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepo> errorRepoProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.errorRepoProvider = errorRepoProvider;
  }

  @Override
  public ActionListener get() {
    // The providers are asked in constructor order on every call, so each call builds a new
    // ActionListener. Any sharing of the tracker, executors, preferences or repo comes from the
    // providers themselves.
    return newInstance(firebaseTrackerProvider.get(), appExecutorsProvider.get(), preferenceHelperProvider.get(), errorRepoProvider.get());
  }

  public static PreOtpRepositoryFactory create(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepo> errorRepoProvider) {
    return new PreOtpRepositoryFactory(firebaseTrackerProvider, appExecutorsProvider, preferenceHelperProvider, errorRepoProvider);
  }

  public static ActionListener newInstance(FirebaseTracker firebaseTracker, AppExecutors appExecutors,
      IPreferenceHelper preferenceHelper, ErrorLabelRepo errorRepo) {
    return new ActionListener(firebaseTracker, appExecutors, preferenceHelper, errorRepo);
  }
}
