/*
 * Declares the contract through which the app reads and writes a large set of values about the
 * member, the session, UI state and feature configuration, mostly as setter/getter pairs on one
 * object. Implementations must also satisfy IOldPreferenceHelper and mymatches.MyMatchesDataApi,
 * so one injected instance serves all three contracts. Several values have more than one read
 * form: a plain synchronous getter, a Flow built with a caller-supplied CoroutineContext, or
 * LiveData for observers, while the write side stays a plain setter. The interface holds no state
 * of its own; where values are kept and how long they last is up to the implementing class.
 */
package com.zalvara.android.data.preference;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zalvara.android.data.models.daily_recommendation.DRStats;
import com.zalvara.android.data.network.models.DialogMessages;
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig;
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo;
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData;
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference;
import com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia;
import com.zalvara.android.feature.main.postLaunchSetup.model.MinGapBetweenNudges;
import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumGamificationType;
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData;
import com.zalvara.android.feature.profile.detail.data.Gated;
import com.zalvara.android.feature.setting.draft.CannedMessages;
import com.zalvara.android.feature.setting.draft.ConnectStatus;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.ZalvaraLiveChatBottomSheetData;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.ZalvaraLiveStoppageMetadata;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import app.matches.demo.GalneRioConfig;
import app.valueprop.NewMatchesPreference;
import app.valueprop.NudgeConfig;
import app.valueprop.NudgeState;

import apprating.AppRatingPreference;

import contextualphoto.ContextualPhotoConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import viewconfig.ViewConfig;

/**
 * The suppression applies to the whole interface, so IDE warnings about declarations with no
 * callers stay hidden for every member below.
 */
@SuppressWarnings("unused")
public interface IPreferenceHelper extends IOldPreferenceHelper, mymatches.MyMatchesDataApi {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BINARY_FALSE, BINARY_TRUE})
    public @interface BinaryBoolean {
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * that any caller can use as IPreferenceHelper.BINARY_FALSE (0) and
     * IPreferenceHelper.BINARY_TRUE (1).
     */
    static final int BINARY_FALSE = 0;
    static final int BINARY_TRUE = 1;

    /**
     * The accept count, member id and image read here are written by setAcceptCount,
     * setAcceptMemberId and setAcceptMemberImg much further down. The two halves of a pair are
     * often far apart in this interface, so search for both names before changing a value's type.
     */
    int getAcceptCount();

    String getAcceptMemberImg();

    String getAcceptMemberId();

    String getCheckShortlist();

    String getCheckAccepts();

    String getCheckNewMatches();

    String getCheckPremiumMatches();

    int getBannerOfferValue();

    String getBannerOfferType();

    String getContactToken();

    void setContactToken(String token);

    String getPhoneStatus();

    void setPhoneStatus(String phoneStatus);

    String getLoginMemberStatus();

    void setLoginMemberStatus(String loginMemberStatus);

    String getMobileNumber();

    void setMobileNumber(String mobileNumber);

    String getGuestToken();

    void setGuestToken(String guestToken);

    String getVerifyOtpToken();

    void setVerifyOtpToken(String verifyOtpToken);

    /**
     * The write and read sides of this flag use different prefixes (set… and can…). Several
     * boolean flags below follow the same pattern, so match pairs by the noun rather than the
     * verb.
     */
    void setCanShowFree2FreeDraftLayer(boolean shouldShow);

    boolean canShowFree2FreeDraftLayer();

    void setPhotoToBeUpload(List<String> stringList);

    List<String> getPhotosToBeUpload();

    long getAcceptSentTimeStamp();

    void setAcceptSentTimeStamp(long lastShownTimeStamp);

    int getAcceptSentCount();

    void setAcceptSentCount(int count);

    void setAcceptCount(int count);

    void setInterestCount(int count);

    int getInterestCount();

    void setConnectCount(int count);

    /**
     * The ConnectStatus written here is read back through getConnectStatus; there is no
     * getConnectCountStatus, even though the setter's name suggests one.
     */
    void setConnectCountStatus(ConnectStatus connectStatus);

    ConnectStatus getConnectStatus();

    String getMobileCountry();

    void setAcceptDraft(String mobileCountry);

    String getMemberReligion();

    void setInterestMemberId(String mobileCountry);

    String getInterestMemberId();

    void setInterestMemberImg(String mobileCountry);

    String getInterestMemberImg();

    void setAcceptMemberId(String acceptMemberId);

    void setAcceptMemberImg(String acceptMemberImg);

    String getAcceptDraft();

    void setConnectDraft(String mobileCountry);

    void setRemindDraft(String mobileCountry);

    /**
     * The remind draft is written as a plain String but read here as a Flow<String>, so a reader
     * has to collect it inside a coroutine. The caller chooses the CoroutineContext and passes it
     * in.
     */
    Flow<String> getRemindDraft(CoroutineContext context);

    void setRemindCount(int count);

    String getRemindMemberId();

    int getRemindCount();

    String getRemindMemberImg();

    void setCheckAccepts(String checkAccepts);

    void setCheckPendingInterest(String checkPendingInterests);

    void setCheckShortlist(String checkShortlist);

    void setCheckRecentVisitors(String checkShortlist);

    void setCheckNewMatches(String checkNewMatches);

    void setCheckPremiumMatches(String checkPremiumMatches);

    void setCheckedInterest(String checkPremiumMatches);

    String getCheckPendingInterest();

    String getCheckRecentVisitors();

    String getCheckedInterest();

    void setCheckMessage(String checkMessage);

    void setCheckRenvaNia(String checkRenvaNia);

    String getCheckMessage();

    String getCheckRenvaNia();

    void setShouldShowInboxAnimation(boolean showAnimation);

    boolean shouldShowInboxAnimation();

    void saveNearMeCoachMark(boolean showAnimation);

    /**
     * Because the result is a boxed Boolean, implementations may return null, and unboxing it
     * straight into a boolean would throw NullPointerException. The same applies to the other
     * Boolean-typed getters below.
     */
    Boolean getNearMeCoachMark();

    void onBeforeReset();

    void onAfterReset();

    void setAstroCoachMarkShown(boolean showAnimation);

    boolean isAstroCoachMarkShown();

    void setHiddenStatus(String hiddenStatus);

    String hiddenStatus();

    void setShieldType(String shieldType);

    void setEllaTraBucket(String ellaTraBucket);

    boolean isEllaTraEligibleForCountry();

    void setEllaTraEligibleForCountry(Boolean eligibleForCountry);

    String getEllaTraBucket();

    String getShieldType();

    int getConnectCount();

    void setRemindMemberId(String remindMemberId);

    void setRemindMemberImg(String remindMemberImg);

    String getMemberId();

    String getMobileSTDCode();

    String getMalePaStatus();

    void setMobileCountry(String mobileCountry);

    void setMemberReligion(String memberReligion);

    void setMemberId(String memberId);

    void setMobileSTDCode(String mobileSTDCode);

    void setMobileVerified(@BinaryBoolean String mobileVerified);

    void setMalePaStatus(String malePaStatus);

    String getMobileVerified();

    void setEmailVerificationDockShownTimeStamp(long timeStamp);

    long getEmailVerificationDockShownTimeStamp();

    String getSessionId();

    void setSessionId(String sessionID);

    void setPushDuration(long pushDuration);

    long getPushDuration();

    void setGAID(String gaid);

    void setGcmRegistrationId(String gcmRegistrationId);

    String getGcmRegistrationId();

    void setEnc(String enc);

    String getEnc();

    void setEntpt(String entpt);

    String getEntpt();

    void setAbcToken(String abcToken);

    String getAbcToken();

    void setExpdt(String expdt);

    String getExpdt();

    String getLoginUserMobileNo();

    void setLoginUserMobileNo(String loginUserMobileNo);

    String getLoginUserEmailId();

    String getDateOfBirthFormat();

    void setDateOfBirthFormat(String dateOfBirthFormat);

    void setSound(String sound);

    String getSound();

    void setNotificationGlobalSwitch(boolean globalSwitch);

    boolean getNotificationGlobalSwitch();

    boolean enableConsumptionPayment();

    void setNotificationCenterUnreadCount(final int count);

    int getNotificationCenterUnreadCount();

    void setUnreadFilteredRecentChatCount(int count);

    int getUnreadFilteredRecentChatCount();

    void setUnreadTotalRecentChatCount(int count);

    int getUnreadTotalRecentChatCount();

    void setUnreadVideoCallProfilesCount(int count);

    int getUnreadVideoCallProfilesCount();

    void setUnreadVoiceCallProfilesCount(int count);

    int getUnreadVoiceCallProfilesCount();

    void setCometChatMedia(CometChatMedia cometChatMedia);

    CometChatMedia getCometChatMedia();

    void setRegLogger(String loggerDetails);

    String getRegLogger();

    void setLoggerMobile(String loggerDetails);

    String getLoggerMobile();

    String getMoEngageAppKey();

    void setMoEngageAppKey(String moEngageAppKey);

    String getGAID();

    void setSwitchBackToMyLocationBalloonCounter(int count);

    int getSwitchBackToMyLocationBalloonCounter();

    void shouldForceTrackPermission(boolean forceTrack);

    boolean forceTrackPermission();

    String getLoggerMemberName();

    String getLoggerDisplayName();

    boolean isTokenSendOnServer();

    void setTokenSendOnServer(boolean isTokenSend);

    String getFcmToken();

    void setFcmToken(String fcmToken);

    void reset();

    void setHqCtaShown(boolean shown);

    Boolean getHqCtaShown();

    void saveBlueTickVerificationDetails(BlueTickVerificationDetails details);

    BlueTickVerificationDetails getBlueTickVerificationDetails();

    void setAutoSubscriptionResponse(AutoSubscriptionResponse responseBody);

    AutoSubscriptionResponse getAutoSubscriptionResponse();

    /**
     * In this interface the decline counter changes only through increment and reset calls, with
     * no setter that takes a value; getValidforDeclineCounter reads the current count.
     */
    void incrementValidforDeclineCounter();

    void resetValidforDeclineCounter();

    void setHasShownOneTouchPremiumIndicator(boolean showOneTouchShown);

    boolean getHasShownOneTouchPremiumIndicator();

    void setPaymentTrackingId(String trackingId);

    @NotNull
    String getPaymentTrackingId();

    void setPaymentSessionId(String sessionId);

    String getPaymentSessionId();

    void setMemberInfo(MemberPreferenceEntry memberPreferenceEntry);

    MemberPreferenceEntry getMemberInfo();

    /**
     * The member photo status is exposed only as a Flow<String> bound to the caller's
     * CoroutineContext, not as a synchronous getter.
     */
    Flow<String> getMemberPhotoStatusInfo(CoroutineContext ctx);

    void setScreeningInfo(ScreeningPreferenceEntry screeningPreferenceEntry);

    ScreeningPreferenceEntry getScreeningInfo();


    void setSettingInfo(SettingPreferenceEntry settingPreferenceEntry);

    SettingPreferenceEntry getSettingsInfo();

    void setNudgeToBeShownDataPreference(NudgeConfig nudgeData);

    NudgeConfig getNudgeToBeShownDataPreference();

    void setAlbumPremiumLimitedFeatureToastMessage(String message);

    String getAlbumPremiumLimitedFeatureToastMessage();

    void setAlbumPremiumisationToastTimestamps(long timestamp);

    long getAlbumPremiumisationToastTimestamps();

    void setMatchesOnBoardingLayerPreference(NewMatchesPreference newMatchesPreference);

    NewMatchesPreference getMatchesOnBoardingLayerPreference();

    void setMatchesOnBoardingNudgePreference(NudgeState nudgeState);

    NudgeState getMatchesOnBoardingNudgePreference();

    void setNudgeOnBoardingIntriguedEvent(List<String> events);

    List<String> getNudgeOnBoardingIntriguedEvent();

    /**
     * Decline-alert state is split into several pieces: a last-shown Date, a shown counter with
     * its own increment and reset, and two int limits for daily count and gap. Any rule that
     * compares them lives outside these declarations.
     */
    void setDeclineAlertDialogShown(Date date);

    void incrementDeclineAlertDialogShownCounter();

    void setDeclineAlertDailyCountLimit(int value);

    void setDeclineAlertGapLimit(int value);

    int getDeclineAlertDailyCountLimit();

    int getDeclineAlertGapLimit();

    int getValidforDeclineCounter();

    Date lastDeclineAlertDialogShown();

    int getDeclineAlertShownCounter();

    void resetDeclineAlertDialogShownCounter();

    boolean isRedirectionConsentShown();

    void setRedirectionConsentShown(boolean isShown);

    ViewConfig getViewConfig();

    /**
     * Null must not be passed in. The same holds for setGalneRioConfig,
     * setLocationCaptureConfig, setAppRatingPreference and setContextualPhotoConfig. getViewConfig
     * itself carries no non-null mark.
     */
    void setViewConfig(@NotNull ViewConfig viewConfig);

    /**
     * Implementations must supply a non-null value even before setGalneRioConfig is ever
     * called.
     */
    @NonNull
    GalneRioConfig getGalneRioConfig();

    void setGalneRioConfig(@NotNull GalneRioConfig galneRioConfig);

    /**
     * kotlin.Pair holds two boxed Integers, read from Java through getFirst() and getSecond(). The
     * declaration does not say what each half means, so check the implementation before relying on
     * the order.
     */
    Pair<Integer, Integer> getTotalContactQuota();

    void saveSuggestionsLimits(SuggestionsData suggestionsData);

    /**
     * Each suggestions limit is declared twice: as an int getter and as a Flow<Integer> overload
     * that takes a CoroutineContext. Java tells the overloads apart only by the parameter list.
     */
    int getSuggestionsLimitForL1Screen();

    Flow<Integer> getSuggestionsLimitForL1Screen(CoroutineContext ctx);

    int getSuggestionsLimitForL2Screen();

    Flow<Integer> getSuggestionsLimitForL2Screen(CoroutineContext ctx);

    int getMinCharForPlacesHit();

    void setMinCharForPlacesHit(int minCharForPlacesHit);

    /**
     * The getter returns a PhotoAlbumGamificationType while the setter takes a raw String, so the
     * implementation must convert stored strings into that type when reading.
     */
    PhotoAlbumGamificationType getPhotoAlbumGamificationType();

    void setPhotoAlbumGamificationType(String gamificationType);

    boolean shouldShowPhotoAlbum();

    void setShowPhotoAlbum(boolean showPhotoAlbum);

    boolean isGstExpApplied();

    void setIsGstExpApplied(boolean isGstExpApplied);

    /**
     * A HashMap rather than a Map is both accepted and returned, so callers and implementations
     * are tied to that concrete class.
     */
    HashMap<String, String> getNotificationSettingState();

    void saveNotificationSettingState(HashMap<String, String> states);

    void setMinGapBetweenNudges(MinGapBetweenNudges minGapBetweenNudges);

    /**
     * These declarations work together: setMinGapBetweenNudges, setMaxCountAllowedForNudge and
     * this permission-nudge flag all take part in nudge display state.
     */
    boolean canShowNotificationPermissionNudge();

    void setCanShowNotificationPermissionNudge(boolean canShowNotificationPermissionNudge);

    MinGapBetweenNudges getMinGapBetweenNudges();

    void setShowPaymentStoppage(boolean shouldShowStoppage);

    void setLocationCaptureConfig(@NotNull LocationCapturePreference locationCapturePreference);

    LocationCapturePreference getLocationCaptureConfig();

    void setDRStats(DRStats drStats);

    DRStats getDRStats();

    void clearDRStats();

    void saveDefaultInboxSort(String feature);

    String getDefaultInboxSort();

    /**
     * Payment stoppage is written as a plain boolean through setShowPaymentStoppage but read as
     * LiveData<Boolean>, so observers get updates instead of polling.
     */
    LiveData<Boolean> getShowPaymentStoppage();

    void setMaxCountAllowedForNudge(int maxCount);

    int getMaxCountAllowedForNudge();

    DialogMessages getDraftedMessages();

    void setDraftedMessages(DialogMessages draftedMessages);

    void setZalvaraLiveChatBottomSheetShown(ZalvaraLiveChatBottomSheetData shown);

    ZalvaraLiveChatBottomSheetData getZalvaraLiveChatBottomSheetShown();

    /**
     * Like the other draft readers, this one returns a Flow<String> and needs a caller-supplied
     * CoroutineContext.
     */
    Flow<String> getEditBeforeConnect(CoroutineContext context);

    boolean getWhatsappOptInStatus();

    void setWhatsappOptInStatus(boolean status);

    void setShouldShowWhatsappOptInLayer(boolean show);

    Flow<String> getAcceptDraft(CoroutineContext context);

    /**
     * This overload returns a Flow of String, while getCannedMessages() with no argument returns
     * List<CannedMessages>. The two differ in both parameter and result type.
     */
    Flow<String> getCannedMessages(CoroutineContext coroutineContext);

    Flow<String> getConnectDraft(CoroutineContext context);

    void setNewMatchesBannerData(RecentlyJoinedBannerData type);

    RecentlyJoinedBannerData getNewMatchesBannerData();

    Flow<String> getPhoneSettingLayerInfo(CoroutineContext context);

    Flow<String> getVideoSettingConfigAsFlow(CoroutineContext coroutineContext);

    void setPreference(String memberStatus);

    String getPreference(String memberStatus);

    void setBannerOfferType(String bannerOfferType);

    void setBannerOfferValue(int bannerOfferValue);

    void setMostPreferredEnabled(boolean isEnabled);

    boolean isMostPreferredEnabled();

    Boolean isNearMeManualEnabled();

    void setNearMeManual(Boolean isNearMeManual);

    boolean shouldShowNearMePrimingLayer();

    void setShouldShowNearMePrimingLayer(boolean shouldShowNearMePrimingLayer);

    boolean isPromoteMyProfileAddOnTaken();

    void setIsPromoteMyProfileAddOnTaken(boolean isPromoteMyProfileAddOnTaken);

    /**
     * The boxed Boolean parameter lets a caller pass null; the matching isZalvaraLiveInProgress
     * returns Boolean as well, so null can round-trip.
     */
    void setZalvaraLiveInProgress(Boolean zalvaraLiveInProgress);

    Boolean isZalvaraLiveInProgress();

    void setZalvaraLiveStoppageMetadata(ZalvaraLiveStoppageMetadata zalvaraLiveStoppageMetadata);

    ZalvaraLiveStoppageMetadata getZalvaraLiveStoppageMetadata();

    /**
     * Stoppage metadata can be read both synchronously and as a Flow; the Flow form suits callers
     * that need to react when the value changes.
     */
    Flow<ZalvaraLiveStoppageMetadata> getZalvaraLiveStoppageMetadataFlow(CoroutineContext ctx);

    void setZalvaraLiveEventPasses(String eventPasses);

    Flow<String> getZalvaraLiveEventPasses(CoroutineContext ctx);

    Boolean isChatWindowRefresh();

    void setChatWindowRefresh(Boolean isChatWindowRefresh);

    Boolean isMemberIndian();

    void setMemberIndian(Boolean isMemberIndian);

    void setShouldShowTooltipForSwitcher(boolean show);

    boolean shouldShowTooltipForSwitcher();

    /**
     * Only a getter is declared for the tooltip state entry here; it is obtained as a whole object
     * rather than set field by field through this interface.
     */
    TooltipStateEntry getTooltipStateEntry();

    void saveCannedMessages(List<CannedMessages> cannedMessages);

    List<CannedMessages> getCannedMessages();

    boolean isMemberFromGulfCountries();

    void setIsRVGatingEnabled(boolean enabled);

    boolean isRVGatingEnabled();

    ExperimentPreferenceEntry getExperimentInfo();

    void setExperimentInfo(ExperimentPreferenceEntry experImentInfo);

    boolean isRenewMembership();

    void setCountryCodeBasedOnIpAddress(String countryCode);

    /**
     * The page name is read as ConsumptionPaymentFlowUseCase.ConsumptionPageName but written as a
     * String, so converting between the two is the implementation's job.
     */
    ConsumptionPaymentFlowUseCase.ConsumptionPageName getConsumptionPaymentPageName();

    void setConsumptionPaymentPageName(String consumptionPageName);

    void setEnableConsumptionPayment(boolean enable);

    void setPayToStayOfferHeader(String offerHeader);

    String getPayToStayPaymentOfferHeader();

    void setPayToStayRegFlowStoppageInfo(PayToStayConfigInfo payToStayInfo);

    void setPayToStayStoppageInfo(PayToStayConfigInfo payToStayStoppageInfo);

    PayToStayConfigInfo getPayToStayRegFlowStoppageInfo();

    PayToStayConfigInfo getPayToStayStoppageInfo();

    void setShowPayToStayStrip(boolean showPayToStayStrip);

    /**
     * The pay-to-stay strip flag is written by setShowPayToStayStrip as a boolean and observed
     * here as LiveData<Boolean>; note that the getter's name differs from the setter's.
     */
    LiveData<Boolean> getShowPayToStrip();

    void clearPayToStayCache();

    String getPayToStayPaymentHeader();

    String getPayToStayPaymentBanner();

    String getPayToStayPaymentLayerColor();

    boolean isMoreThan30DaysRemainingInMembershipRenewal();

    void setIsMoreThan30DaysRemainingInMembershipRenewal(boolean isMoreThan30DaysRemainingInMembershipRenewal);

    boolean isDontShowPromptEnabled();

    void setDontShowPromptEnabled(boolean show);

    void setPaymentSupportContactNo(String paymentSupportContactNo);

    String getPaymentSupportContactNo();

    void setAreAllPermissionGranted(String allRequiredPermissionGranted);

    /**
     * The result is a String rather than a boolean, matching the String argument taken by
     * setAreAllPermissionGranted.
     */
    String areAllPermissionGrantedForZalvaraMeet();

    void setHasCalledMeetAPIOnce(boolean hasCalledAPIOnce);

    boolean getHasCalledMeetAPIOnce();

    void setNewContextualLayerNotificationPermissionShown(boolean canShowNotificationPermissionNudge);

    boolean canShowNewContextualLayerNotificationPermission();

    void setZalvaraMeetSettings(String settings);

    String getZalvaraMeetSettings();

    void setZalvaraMeetCustomSlots(String settings);

    String getZalvaraMeetCustomSlots();

    boolean canShowAlbumPremiumisationLayer();

    void setAlbumPremiumisationLayer(boolean shouldShowAlbumPremiumLayer);

    void setAppRatingConfig(AppRatingLayerConfig config);

    void setTimeStampForLastGoogleInAppRating(long timeStampForLastGoogleInAppRating);

    long getAppRatingLayerShownTimeStamp();

    long getTimeStampForLastGoogleInAppRating();

    void setAppRatingLayerShownTimeStamp(long appRatingLayerShownTimeStamp);

    AppRatingLayerConfig getAppRatingConfig();

    AppRatingPreference getAppRatingPreference();

    void setAppRatingPreference(@NotNull AppRatingPreference appRatingPreferenceSold);

    void setOnBoardingMeetsTab(boolean value);

    boolean getOnBoardingMeetsTab();

    boolean isTrackSnowplowEnabled();

    /**
     * Gated banner data is kept per String key: setGatedBannerData stores a Gated value under a
     * key, and this method reads the value for that key.
     */
    Gated gatedBannerData(String key);

    void setGatedBannerData(String key, Gated value);

    void setShouldReloadDorvaNiaAfterIdVerificationDuringReg(Boolean value);

    Boolean shouldReloadDorvaNiaAfterIdVerificationDuringReg();

    void setZalvaraCallUserId(String zalvaraCallUserId);

    String getZalvaraCallUserId();

    void setZalvaraCallPassword(String zalvaraCallPassword);

    String getZalvaraCallPassword();

    ProfileListBannerType.PersonalizedBanner.PersonalizedBannerMap getPersonalizedBannerInfo();

    void setPersonalizedBannerInfo(ProfileListBannerType.PersonalizedBanner.PersonalizedBannerMap personalizedBannerMap);

    /**
     * Has a single abstract method, so callers can pass a lambda or method reference; V is the
     * type of state handed to onChange.
     */
    interface IOnChangeCallback<V> {
        void onChange(V state);
    }

    String getAadharConsent();

    void setAadharConsent(String flag);

    String getAadharVerifiedProofs();

    /**
     * The setter takes a raw List while getAadharVerifiedProofs returns a String, so the stored
     * form differs from what callers pass in.
     */
    void setAadharVerifiedProofs(List flag);

    ContextualPhotoConfig getContextualPhotoConfig();

    void setContextualPhotoConfig(@NotNull ContextualPhotoConfig config);

    String getVideoSettingConfig();

    void setVideoSettingConfig(String config);

    void setFamilyDetailsGamificationStatus(boolean isFilled);

    boolean getFamilyDetailsGamificationStatus();

    void clearFamilyDetailsGamificationStatus();

    Flow<String> getVideoSettingAsFlow(CoroutineContext ctx);

    /**
     * Boxed Long in both directions allows null; unboxing a null result into a long throws
     * NullPointerException.
     */
    Long getAppUpdateAskedLastTime();

    void setAppUpdateAskedLastTime(Long value);

}
