/*
 * Fills RelationshipModel's two injected fields, jalsaLinBackPort and declineAlertFamilyInc, on a
 * model that already exists. injectMembers() pulls one value from each stored provider and passes
 * it to the matching static setter, which writes the field directly. The static setters can also
 * be called on their own with ready values, as RelationshipModel_Factory does.
 */
package com.zalvara.android.data.models.relationship;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.MembersInjector;

import profile.share.ProfileTypeFilter;

public final class RelationshipModel_MembersInjector implements MembersInjector<RelationshipModel> {
  private final Provider<ProfileTypeFilter> jalsaLinBackPortProvider;

  private final Provider<ExperimentBucket> declineAlertFamilyIncProvider;

  public RelationshipModel_MembersInjector(
      Provider<ProfileTypeFilter> jalsaLinBackPortProvider,
      Provider<ExperimentBucket> declineAlertFamilyIncProvider) {
    this.jalsaLinBackPortProvider = jalsaLinBackPortProvider;
    this.declineAlertFamilyIncProvider = declineAlertFamilyIncProvider;
  }

  /**
   * Typed to return the MembersInjector interface. Each call builds a new injector around the
   * given providers.
   */
  public static MembersInjector<RelationshipModel> create(
      Provider<ProfileTypeFilter> jalsaLinBackPortProvider,
      Provider<ExperimentBucket> declineAlertFamilyIncProvider) {
    return new RelationshipModel_MembersInjector(jalsaLinBackPortProvider, declineAlertFamilyIncProvider);
  }

  @Override
  public void injectMembers(RelationshipModel instance) {
    injectJalsaLinBackPort(instance, jalsaLinBackPortProvider.get());
    injectDeclineAlertFamilyInc(instance, declineAlertFamilyIncProvider.get());
  }

  /**
   * Writes the field directly, so jalsaLinBackPort must stay visible from this package.
   */
  public static void injectJalsaLinBackPort(RelationshipModel instance,
      ProfileTypeFilter jalsaLinBackPort) {
    instance.jalsaLinBackPort = jalsaLinBackPort;
  }

  public static void injectDeclineAlertFamilyInc(RelationshipModel instance,
      ExperimentBucket declineAlertFamilyInc) {
    // Stores whatever value it is given, including null, with no check. Like the other setter, it
    // writes the field directly from this package.
    instance.declineAlertFamilyInc = declineAlertFamilyInc;
  }
}
