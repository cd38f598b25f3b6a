/*
 * Builds ProfileOptionsUseCase objects for Dagger from twelve Providers held as fields. create()
 * stores the providers in a new factory without calling any of them. Only get() pulls a value from
 * each provider and hands all twelve to newInstance(), which calls the use case constructor.
 * Providers are asked again on every get() and nothing is cached here, so whether two use cases
 * share a repository or tracker depends on how each Provider is scoped. newInstance() can also be
 * called with ready objects, which skips the providers entirely.
 */
package com.zalvara.android.data.models.profile.menu;

import com.zalvara.android.data.models.relationship.RelationshipModel;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import profiledetail.ProfileDetailRepository;

import fileupload.FileUploadRepository;

import javax.inject.Provider;

import app.tracking.EventTracker;

import memberphoto.MemberPhotoRepository;

import dagger.internal.Factory;

import engagement.profileoption.OptionBasedProfileRemovalCondition;

import count.ProfileCounts;

import filepath.MakeFilePath;

public final class ProfileOptionsUseCase_Factory implements Factory<ProfileOptionsUseCase> {
  /**
   * Each of the twelve provider fields is final and set once in the constructor, and none is read
   * before get().
   */
  private final Provider<RelationshipModel> relationShipModelProvider;

  private final Provider<ProfileDetailRepository> detailRepoProvider;

  private final Provider<IProfileOption.Repo> profileOptionRepoProvider;

  private final Provider<PreferenceUtil> prefUtilProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<ProfileCounts> countRepoProvider;

  private final Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider;

  private final Provider<FileUploadRepository> fileUploadRepoProvider;

  private final Provider<IPreferenceHelper> prefsProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  private final Provider<MemberPhotoRepository> memberPhotoRepositoryProvider;

  private final Provider<MakeFilePath> makeFilePathProvider;

  /**
   * Stores the providers as given, with no null checks and no calls. A null provider goes
   * unnoticed here and only fails with NullPointerException at the first get().
   */
  public ProfileOptionsUseCase_Factory(Provider<RelationshipModel> relationShipModelProvider,
      Provider<ProfileDetailRepository> detailRepoProvider,
      Provider<IProfileOption.Repo> profileOptionRepoProvider,
      Provider<PreferenceUtil> prefUtilProvider,
      Provider<EventTracker> trackerProvider,
      Provider<ProfileCounts> countRepoProvider,
      Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider,
      Provider<FileUploadRepository> fileUploadRepoProvider,
      Provider<IPreferenceHelper> prefsProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider,
      Provider<MemberPhotoRepository> memberPhotoRepositoryProvider,
      Provider<MakeFilePath> makeFilePathProvider) {
    this.relationShipModelProvider = relationShipModelProvider;
    this.detailRepoProvider = detailRepoProvider;
    this.profileOptionRepoProvider = profileOptionRepoProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.trackerProvider = trackerProvider;
    this.countRepoProvider = countRepoProvider;
    this.optionBasedProfileRemovalConditionProvider = optionBasedProfileRemovalConditionProvider;
    this.fileUploadRepoProvider = fileUploadRepoProvider;
    this.prefsProvider = prefsProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
    this.memberPhotoRepositoryProvider = memberPhotoRepositoryProvider;
    this.makeFilePathProvider = makeFilePathProvider;
  }

  @Override
  public ProfileOptionsUseCase get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never called and no use case is built. All twelve parameter types differ, so putting two
    // arguments in the wrong order fails to compile instead of wiring the wrong object.
    return newInstance(relationShipModelProvider.get(), detailRepoProvider.get(), profileOptionRepoProvider.get(), prefUtilProvider.get(), trackerProvider.get(), countRepoProvider.get(), optionBasedProfileRemovalConditionProvider.get(), fileUploadRepoProvider.get(), prefsProvider.get(), appCoroutineDispatchersProvider.get(), memberPhotoRepositoryProvider.get(), makeFilePathProvider.get());
  }

  /**
   * Returns a fresh factory on each call. The no-argument factories hand out one holder instance
   * instead, but this one cannot, because it carries its own providers.
   */
  public static ProfileOptionsUseCase_Factory create(
      Provider<RelationshipModel> relationShipModelProvider,
      Provider<ProfileDetailRepository> detailRepoProvider,
      Provider<IProfileOption.Repo> profileOptionRepoProvider,
      Provider<PreferenceUtil> prefUtilProvider,
      Provider<EventTracker> trackerProvider,
      Provider<ProfileCounts> countRepoProvider,
      Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider,
      Provider<FileUploadRepository> fileUploadRepoProvider,
      Provider<IPreferenceHelper> prefsProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider,
      Provider<MemberPhotoRepository> memberPhotoRepositoryProvider,
      Provider<MakeFilePath> makeFilePathProvider) {
    return new ProfileOptionsUseCase_Factory(relationShipModelProvider, detailRepoProvider, profileOptionRepoProvider, prefUtilProvider, trackerProvider, countRepoProvider, optionBasedProfileRemovalConditionProvider, fileUploadRepoProvider, prefsProvider, appCoroutineDispatchersProvider, memberPhotoRepositoryProvider, makeFilePathProvider);
  }

  /**
   * Plain pass-through to the ProfileOptionsUseCase constructor with the same parameter order.
   * This lets hand wiring or tests build the use case from explicit objects without any Provider.
   */
  public static ProfileOptionsUseCase newInstance(RelationshipModel relationShipModel,
      ProfileDetailRepository detailRepo, IProfileOption.Repo profileOptionRepo, PreferenceUtil prefUtil,
      EventTracker tracker, ProfileCounts countRepo,
      OptionBasedProfileRemovalCondition optionBasedProfileRemovalCondition,
      FileUploadRepository fileUploadRepo, IPreferenceHelper prefs,
      AppCoroutineDispatchers appCoroutineDispatchers, MemberPhotoRepository memberPhotoRepository,
      MakeFilePath makeFilePath) {
    return new ProfileOptionsUseCase(relationShipModel, detailRepo, profileOptionRepo, prefUtil, tracker, countRepo, optionBasedProfileRemovalCondition, fileUploadRepo, prefs, appCoroutineDispatchers, memberPhotoRepository, makeFilePath);
  }
}
