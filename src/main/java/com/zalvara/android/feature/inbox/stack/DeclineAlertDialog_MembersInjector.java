/*
 * Sets the tracking field of a DeclineAlertDialog as a Dagger MembersInjector. injectMembers takes
 * one DeclineAlertTracking from the stored provider and hands it to the static injectTracking,
 * which callers can also use directly.
 */
package com.zalvara.android.feature.inbox.stack;

import app.inboxui.DeclineAlertDialog;
import com.zalvara.android.feature.inbox.trackings.DeclineAlertTracking;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeclineAlertDialog_MembersInjector implements MembersInjector<DeclineAlertDialog> {
  private final Provider<DeclineAlertTracking> trackingProvider;

  public DeclineAlertDialog_MembersInjector(Provider<DeclineAlertTracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<DeclineAlertDialog> create(
      Provider<DeclineAlertTracking> trackingProvider) {
    return new DeclineAlertDialog_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(DeclineAlertDialog instance) {
    // get() runs on every call, so whether two dialogs share one tracking object depends on how
    // the provider is scoped.
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectTracking(DeclineAlertDialog instance,
      DeclineAlertTracking tracking) {
    instance.tracking = tracking;
  }
}
