/*
 * Assembles the menu as an Epoxy model list and keeps it current. The constructor stores its
 * collaborators and registers a local receiver for batch_update broadcasts. It then builds the
 * shared header, checklist, section, badge and astro star models, adds them in a bucket-dependent
 * order and ends with refreshHeader. Afterwards, refreshHeader and the receiver update those same
 * model instances from cached preferences, and each finishes with one notifyDataSetChanged. Header
 * taps go through a single click listener into onViewClicked, which dispatches on the view id.
 * unregisterReceiver balances the registration made in the constructor.
 */
package app.dorvania;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.google.common.reflect.TypeToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.nairshaadi.android.R;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBanner;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName;
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.feature.my_profile.EditProfileActivity;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.tool_tip.BalloonUtils;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;
import com.skydoves.balloon.Balloon;

import ads.AdBannerModel;

import app.zaltenix.chat.MatchesPreferencesSheet;
import app.injection.repository.AdvertisementBannerRepository;
import app.tracking2.EventJourney;

import notifications.NotificationList;

import tracking.MenuTracker;

import androidx.activity.result.ActivityResultLauncher;

import bluetick.BlueTickDisclaimerConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import astro.AstroLauncher;

import payment.launch.PaymentLauncher;

import divider.DividerModel;

import sections.MyShaadiSectionModel;

import upgrade.UpgradeCardModel;

import menumodels.AstroStarItem;
import menumodels.AstroStarItemModel;
import menumodels.ChecklistModel;
import menumodels.MyShaadiHeaderModel;
import menumodels.NotificationBadgeItem;
import menumodels.NotificationBadgeModel;
import menumodels.ProfileChecklistModel;
import menumodels.ProfileSectionModel;

import promo.MyShaadiPromoBannerLocalStorage;

import tooltip.VerificationTooltipBuilder;

import date.DateProvider2;

import tiercards.SelectTierCard;
import tiercards.SelectTierCardAlternate;
import tiercards.VipTierCard;
import tiercards.VipTierCardAlternate;

import adbanner.AdBannerUseCase;

import adtracking.AdBannerTracking;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Builds the My Zalvara menu. Which cards appear, and in what order, is decided once in the
 * constructor from the experiment buckets, the stored promo tier and the stored advertisement
 * banner.
 */
public class DorvaNiaController extends EpoxyAdapter {
    /**
     * Used to build models and to start activities; the edit-profile tap casts it to Activity, so
     * that path needs an Activity context.
     */
    Context context;
    ExperimentBucket previewBucket;
    ExperimentBucket layoutBucket;
    /**
     * Registered in the constructor under the action batch_update and removed only by
     * unregisterReceiver.
     */
    private final BroadcastReceiver batchUpdateReceiver;
    private final ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Always created as a ProfileChecklistModel, which is why the casts in the receiver and in
     * refreshProfileChecklist hold. It is also the anchor that sectionModel is inserted after.
     */
    private final ChecklistModel checklist;
    MyShaadiHeaderModel header;
    /**
     * Always created as a NotificationBadgeModel; its count is read from the
     * key_notification_count preference, never from an intent.
     */
    NotificationBadgeItem notificationBadge;
    AstroStarItem ellaTraItem;
    private String appVersion;
    private ExperimentBucket notificationBucket;
    NotificationList previewIntentFactory;
    /**
     * Read once in the constructor and reused by every profile preview tap.
     */
    private String memberId;
    private IPreferenceHelper preferenceHelper;
    private final MatchesPreferencesSheet matchesPreferencesSheet;
    private MenuTracker tracker;
    private MyShaadiPromoBannerLocalStorage promoStorage;
    private ExperimentBucket sectionBucket;
    private final PaymentLauncher paymentLauncher;
    /**
     * Not added by the banner helpers; attachAdapter inserts it into the list directly after the
     * checklist.
     */
    private final ProfileSectionModel sectionModel;
    private AstroLauncher astroLauncher;
    ExperimentBucket blueTickBucket;
    private DateProvider2 dateProvider;
    private BlueTickDisclaimerConfig blueTickDisclaimerConfig;
    private ExperimentBucket tierCardBucket;
    private ExperimentBucket astroBucket;
    private ExperimentBucket verifiedBucket;
    private PreferenceUtil preferenceUtil;
    private ExperimentBucket adBucket;

    /**
     * @param layoutBucket          bucket which decides UI setup
     * @param previewBucket         bucket which decides profile preview flow from experiment
     * @param paymentLauncher       payment launcher reference
     * @param activityLauncher      launcher for the blue tick flow
     */
    public DorvaNiaController(Context context,
                              ExperimentBucket layoutBucket,
                              ExperimentBucket summaryBucket,
                              PaymentLauncher paymentLauncher,
                              FragmentManager fragmentManager,
                              ExperimentBucket previewBucket,
                              NotificationList previewIntentFactory,
                              IPreferenceHelper preferenceHelper,
                              AdBannerTracking adBannerTracking,
                              AdBannerUseCase adBannerUseCase,
                              MenuTracker tracker,
                              MyShaadiPromoBannerLocalStorage promoStorage,
                              ExperimentBucket sectionBucket,
                              AstroLauncher astroLauncher,
                              ExperimentBucket blueTickBucket,
                              ActivityResultLauncher<Intent> activityLauncher,
                              DateProvider2 dateProvider, BlueTickDisclaimerConfig blueTickDisclaimerConfig,
                              ExperimentBucket notificationBucket,
                              ExperimentBucket tierCardBucket,
                              ExperimentBucket astroBucket,
                              ExperimentBucket verifiedBucket,
                              PreferenceUtil preferenceUtil,
                              ExperimentBucket adBucket) {
        // Keeps appVersion non-null when the package lookup below throws NameNotFoundException.
        this.appVersion = "";
        // Keeps the checklist, header and notification badge in sync with batch updates
        batchUpdateReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context receiverContext,Intent intent) {
                // A broadcast without extras changes nothing and skips the redraw. Each value
                // below is negated because the checklist setters take whether a step is still
                // pending. For example, verified=true passes false to mobileVerification, clearing
                // that step.
                if(intent.getExtras() != null) {
                    if(intent.getExtras().containsKey("verified")) {
                        ((ProfileChecklistModel)DorvaNiaController.this.checklist).mobileVerification(!intent.getBooleanExtra("verified",false));
                    }

                    if(intent.getExtras().containsKey("photoAdded")) {
                        // Acts only when a photograph status is already stored. Any status other
                        // than show_photo or password is then rewritten to coming_soon before the
                        // header reads it back.
                        if(PreferenceUtil.getInstance(receiverContext).getPreference("logger_photograph_status") != null) {
                            ((ProfileChecklistModel)DorvaNiaController.this.checklist).photo(!intent.getBooleanExtra("photoAdded",false));
                            if(!"show_photo".equalsIgnoreCase(PreferenceUtil.getInstance(receiverContext).getPreference("logger_photograph_status")) && !"password".equalsIgnoreCase(PreferenceUtil.getInstance(receiverContext).getPreference("logger_photograph_status"))) {
                                PreferenceUtil.getInstance(receiverContext).setPreference("logger_photograph_status","coming_soon");
                            }

                            DorvaNiaController.this.header.photographStatus(PreferenceUtil.getInstance(receiverContext).getPreference("logger_photograph_status"));
                        }
                    }

                    if(intent.getExtras().containsKey("astro_added")) {
                        ((ProfileChecklistModel)DorvaNiaController.this.checklist).horoscope(!intent.getBooleanExtra("astro_added",false));
                    }

                    // The extra's value is ignored; its presence only triggers a re-read of the
                    // stored count.
                    if(intent.getExtras().containsKey("notification_viewed")) {
                        ((NotificationBadgeModel)DorvaNiaController.this.notificationBadge).notificationCount(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreferenceInt("key_notification_count"));
                    }

                    if(intent.getExtras().containsKey("aadhar_added")) {
                        // Consent is stored as Y before the ID step is updated, so later reads
                        // through the preference helper see it.
                        DorvaNiaController.this.preferenceHelper.setAadharConsent("Y");
                        ((ProfileChecklistModel)DorvaNiaController.this.checklist).idVerification(!intent.getBooleanExtra("aadhar_added",false));
                    }

                    // One redraw after all extras are applied, so an intent carrying several keys
                    // redraws once.
                    DorvaNiaController.this.notifyDataSetChanged();
                }
            }
        };
        this.context = context;
        this.layoutBucket = layoutBucket;
        this.paymentLauncher = paymentLauncher;
        this.previewBucket = previewBucket;
        this.previewIntentFactory = previewIntentFactory;
        this.preferenceHelper = preferenceHelper;
        this.tracker = tracker;
        this.promoStorage = promoStorage;
        this.sectionBucket = sectionBucket;
        this.astroLauncher = astroLauncher;
        this.blueTickBucket = blueTickBucket;
        this.dateProvider = dateProvider;
        this.blueTickDisclaimerConfig = blueTickDisclaimerConfig;
        this.notificationBucket = notificationBucket;
        this.activityLauncher = activityLauncher;
        this.tierCardBucket = tierCardBucket;
        this.astroBucket = astroBucket;
        this.verifiedBucket = verifiedBucket;
        this.preferenceUtil = preferenceUtil;
        this.adBucket = adBucket;
        // Registered with the process-local LocalBroadcastManager, so only broadcasts sent through
        // it with the action batch_update reach the receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(this.batchUpdateReceiver,new IntentFilter("batch_update"));
        this.memberId = this.preferenceHelper.getMemberId();
        this.matchesPreferencesSheet = new MatchesPreferencesSheet(context);

        try {
            // A failed lookup leaves appVersion as set above and is reported to Crashlytics
            // instead of failing construction.
            this.appVersion = "Version " + context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        // Header clicks report my_zalvara as both the event reference and the event location.
        this.header = new MyShaadiHeaderModel(context).clickListener(this.createClickListener("my_zalvara","my_zalvara"));
        this.checklist = new ProfileChecklistModel(context,tracker,astroLauncher,activityLauncher,this.blueTickDisclaimerConfig);
        this.sectionModel = new ProfileSectionModel();
        this.notificationBadge = new NotificationBadgeModel(context,tracker,notificationBucket);
        // The star item shows the version label, so appVersion has to be resolved before this line
        // runs.
        this.ellaTraItem = (new AstroStarItemModel(tracker)).appVersion(this.appVersion);
        // Add order is display order: header, optional tier card, optional astro banner, then the
        // upgrade card and layout row in bucket order. The checklist group follows, with
        // sectionModel inserted after the checklist last.
        this.addModel(this.header);
        // A stored promo tier picks the card style by tierCardBucket: B uses the standard cards,
        // and any other bucket uses the alternate ones.
        if (this.isUpgradeTierAvailable()) {
            if (tierCardBucket == ExperimentBucket.B) {
                this.addTopTierCard();
            } else {
                this.addTopTierCardAlternate();
            }
        }

        // Astro star needs astroBucket B, an eligible country and an active member. With adBucket
        // B the fixed astro banner is used, flagged true; otherwise the stored MY_ZALVARA banner is
        // used. The later banner helpers skip the stored banner when astroBucket is B, so it
        // appears at most once.
        if (this.isEllaTraEligible()) {
            if (adBucket == ExperimentBucket.B) {
                this.addModels(new AdBannerModel(this.createAstroBanner(),adBannerTracking,adBannerUseCase,paymentLauncher,this.preferenceHelper,true));
            } else {
                this.addAdvertisementBanner(adBannerTracking,adBannerUseCase);
            }
        }

        // With sections off, exactly one upgrade card is added. It goes before the layout row when
        // no tier is stored and after it, through the next check, when one is. With sections on,
        // neither check adds one.
        if (!this.isUpgradeTierAvailable() && !this.isSectionEnabled()) {
            this.addModel(new UpgradeCardModel(context));
        }

        // Bucket A shows a plain divider. Every other bucket shows the section summary built with
        // summaryBucket, which is not kept as a field.
        if (layoutBucket == ExperimentBucket.A) {
            this.addModel(new DividerModel());
        } else {
            this.addModel(new MyShaadiSectionModel(fragmentManager,summaryBucket));
        }

        if (this.isUpgradeTierAvailable() && !this.isSectionEnabled()) {
            this.addModel(new UpgradeCardModel(context));
        }

        // Bucket B adds only the checklist and the optional stored banner. Other buckets also add
        // the notification badge and the astro star item.
        if (this.isSectionEnabled()) {
            this.addBannerWithUpgradeCard(adBannerTracking,adBannerUseCase);
        } else {
            this.addBannerAndSections(adBannerTracking,adBannerUseCase);
        }

        // Must run after the helpers, because the checklist has to be in the list already to serve
        // as the anchor.
        this.attachAdapter(this.checklist);
        // Fills the header, badge and checklist from preferences and redraws once.
        this.refreshHeader();
    }

    /**
     * Adds nothing when no banner is stored or when the banner has no content for MY_ZALVARA.
     */
    private void addAdvertisementBanner(AdBannerTracking adBannerTracking,AdBannerUseCase adBannerUseCase) {
        // Reached only when isEllaTraEligible holds, which already requires astroBucket B, so this
        // path has no astroBucket check of its own.
        AdvertisementBanner banner = AdvertisementBannerRepository.Companion.getBanner();
        if(banner != null) {
            AdvertisementBannerContent content = banner.getMap().get(ScreenName.MY_ZALVARA);
            if(content != null) {
                this.addModels(new AdBannerModel(content,adBannerTracking,adBannerUseCase,this.paymentLauncher,this.preferenceHelper,false));
            }
        }

    }

    /**
     * Adds the checklist, then the stored MY_ZALVARA banner when present, the notification badge
     * and the astro star item. The stored banner is skipped whenever astroBucket is B. If that
     * member is also not astro eligible, no banner appears at all.
     */
    private void addBannerAndSections(AdBannerTracking adBannerTracking,AdBannerUseCase adBannerUseCase) {
        AdvertisementBanner banner = AdvertisementBannerRepository.Companion.getBanner();
        if(banner != null && this.astroBucket != ExperimentBucket.B) {
            AdvertisementBannerContent content = banner.getMap().get(ScreenName.MY_ZALVARA);
            if(content != null) {
                this.addModels(this.checklist, new AdBannerModel(content,adBannerTracking,adBannerUseCase,this.paymentLauncher,this.preferenceHelper,false), this.notificationBadge, this.ellaTraItem);
            } else {
                this.addModels(this.checklist, this.notificationBadge, this.ellaTraItem);
            }
        } else {
            this.addModels(this.checklist, this.notificationBadge, this.ellaTraItem);
        }
    }

    /**
     * Adds the checklist and, under the same banner rules as addBannerAndSections, the stored
     * MY_ZALVARA banner. It adds no badge, astro star item or upgrade card.
     */
    private void addBannerWithUpgradeCard(AdBannerTracking adBannerTracking,AdBannerUseCase adBannerUseCase) {
        AdvertisementBanner banner = AdvertisementBannerRepository.Companion.getBanner();
        if(banner != null && this.astroBucket != ExperimentBucket.B) {
            AdvertisementBannerContent content = banner.getMap().get(ScreenName.MY_ZALVARA);
            if(content != null) {
                this.addModels(this.checklist,new AdBannerModel(content,adBannerTracking,adBannerUseCase,this.paymentLauncher,this.preferenceHelper,false));
            } else {
                this.addModels(this.checklist);
            }
        } else {
            this.addModels(this.checklist);
        }
    }

    private void addTopTierCard() {
        // Adds one card for a VIP or SELECT tier; any other stored tier adds nothing.
        switch (this.promoStorage.getTier()) {
            case VIP:
                this.addModel(new VipTierCard(this.context));
                break;
            case SELECT:
                this.addModel(new SelectTierCard(this.context));
            default:
                break;
        }
    }

    private void addTopTierCardAlternate() {
        // Uses the same tier mapping as addTopTierCard, but with the alternate card layouts.
        switch (this.promoStorage.getTier()) {
            case VIP:
                this.addModel(new VipTierCardAlternate(this.context));
                break;
            case SELECT:
                this.addModel(new SelectTierCardAlternate(this.context));
            default:
                break;
        }
    }

    private void attachAdapter(EpoxyModel<?> model) {
        // EpoxyAdapter.insertModelAfter takes the model to insert first. This therefore places
        // sectionModel directly after the given model, which must already be in the list.
        this.insertModelAfter(this.sectionModel,model);
    }

    /**
     * Dispatches header clicks by view id; ids not listed fall to default and do nothing. eventRef
     * and eventLoc come from the listener and are passed to the preferences sheet and the payment
     * journey.
     */
    private void onViewClicked(View view,String eventRef,String eventLoc) {
        switch (view.getId()) {
            case R.id.blue_tick_verified_badge:
                this.blueTickDisclaimerConfig.track(BlueTickEntryPoint.DorvaNiaBlueTickRibbon, "blue_tick_icon_tapped", "");
                BlueTickVerificationDetails details = preferenceHelper.getBlueTickVerificationDetails();
                boolean freeAndVerified = details instanceof BlueTickVerificationDetails.FreeAndVerifiedVerificationDetails;
                // Members who are neither free-verified nor paid-verified are sent to the blue
                // tick flow through activityLauncher. Verified members get an information balloon
                // instead.
                if (!freeAndVerified
                        && !(details instanceof BlueTickVerificationDetails.PaidAndVerifiedVerificationDetails)) {
                    Intent intent = new Intent(this.context, BlueTickFlowActivity.class);
                    intent.putExtra("entry_point", BlueTickEntryPoint.DorvaNiaBlueTickRibbon);
                    this.activityLauncher.launch(intent);
                } else {
                    // This branch runs only for one of the two verified subtypes, so exactly one
                    // of the casts applies.
                    long validTill = freeAndVerified
                            ? ((BlueTickVerificationDetails.FreeAndVerifiedVerificationDetails) details).getValidTill()
                            : ((BlueTickVerificationDetails.PaidAndVerifiedVerificationDetails) details).getValidTill();
                    Balloon balloon = BalloonUtils.Companion.getDorvaNiaBlueTickBalloon(this.context, false);
                    TextView enjoyTextView = (TextView) balloon.getContentView().findViewById(R.id.enjoyBlueTickText);
                    TextView validText = (TextView) balloon.getContentView().findViewById(R.id.validTillText);
                    // Bucket B hides the enjoy line and shows a fixed verified message. Other
                    // buckets show the expiry formatted by dateProvider with the dd-MMM-yy
                    // pattern.
                    if (this.verifiedBucket == ExperimentBucket.B) {
                        enjoyTextView.setVisibility(View.GONE);
                        validText.setText(R.string.your_profile_is_verified);
                    } else {
                        enjoyTextView.setVisibility(View.VISIBLE);
                        validText.setText("Valid till " + dateProvider.format(validTill, "dd-MMM-yy"));
                    }

                    // Anchors the balloon at the badge found inside the clicked view.
                    balloon.showAtCenter(view.findViewById(R.id.blue_tick_verified_badge));
                }

                return;
            case R.id.fl_img:
                this.matchesPreferencesSheet.show(false,eventRef,eventLoc,false);
                this.tracker.track(MenuScreenTrackingEvents.profile_image);
                return;
            // Tapping either the upgrade row or its text opens payment with app_my_zalvara as the
            // source.
            case R.id.ll_upgrade_now:
            case R.id.tv_upgrade_now:
                EventJourney journey = new EventJourney(eventRef, eventLoc, "", "", "", "app_my_zalvara", null, null);
                this.paymentLauncher.launch(this.context, "app_my_zalvara", PaymentUtils.Companion.getPaymentReferralModel(journey, "upgrade_now"), null, null, true, false, false, -1, null);
                this.tracker.track(MenuScreenTrackingEvents.upgrade_now);
                return;
            case R.id.dorvania_imb_verification:
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                // The stored proofs are read as a JSON array of strings. The tooltip appears only
                // when the array has at least one entry, while the tap is tracked either way.
                List proofs = (List) gson.fromJson(this.preferenceHelper.getAadharVerifiedProofs(), listType);
                if (proofs.size() > 0) {
                    this.showVerificationTooltip(view, proofs);
                }

                this.tracker.track(MenuScreenTrackingEvents.profile_verification_icon);
                return;
            case R.id.tv_edit_profile:
                // Bucket B opens a static self preview listing the member's own id as the only
                // profile. Other buckets open EditProfileActivity, whose result the host Activity
                // receives under request code 216.
                if (this.previewBucket == ExperimentBucket.B) {
                    Intent intent = this.previewIntentFactory.createIntent();
                    ArrayList<String> profiles = new ArrayList<>();
                    profiles.add(this.memberId);
                    Bundle bundle = new Bundle();
                    bundle.putString("profile_type", ProfileTypeConstants.self_profile_preview.toString());
                    bundle.putString("profile_id", this.memberId);
                    bundle.putStringArrayList("profiles", profiles);
                    bundle.putBoolean("static", true);
                    bundle.putString("evt_ref", "my_zalvara_dashboard_profile_preview");
                    intent.putExtras(bundle);
                    ((Activity) this.context).startActivity(intent);
                    this.tracker.track(MenuScreenTrackingEvents.view_profile_preview);
                } else {
                    Intent intent = new Intent(this.context, EditProfileActivity.class);
                    intent.putExtra("EVENT_REF", "my_zalvara_edit_profile");
                    intent.putExtra("EVENT_LOC", "edit_profile");
                    ((Activity) this.context).startActivityForResult(intent, 216);
                    this.tracker.track(MenuScreenTrackingEvents.edit_profile);
                }
                return;
            default:
                break;
        }
    }

    /**
     * Fixed content for the astro star path: native type, target TELDETRA_LISTING and the label
     * ellatra.
     */
    private AdvertisementBannerContent createAstroBanner() {
        return new AdvertisementBannerContent("https://img2.media.example/assests/2024/ellatra/20240902/b2/homepage.jpg","","", ScreenName.TELDETRA_LISTING, com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type.NATIVE,"","ellatra","","");
    }

    private View.OnClickListener createClickListener(String eventRef,String eventLoc) {
        // Captures the two event strings so that every click passes them on to onViewClicked.
        return (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DorvaNiaController.this.onViewClicked(view, eventRef, eventLoc);
            }
        });
    }

    private boolean isEllaTraEligible() {
        // All three conditions must hold; astroBucket B alone is not enough.
        return this.astroBucket == ExperimentBucket.B && this.preferenceHelper.isEllaTraEligibleForCountry() && this.preferenceUtil.isMemberActive();
    }

    private boolean isBlueTickMissing() {
        boolean missing;
        // True only when blueTickBucket is B and the stored details are any type other than
        // NoOpVerificationDetails. refreshProfileChecklist uses a true result to keep the ID step
        // off.
        if(this.blueTickBucket == ExperimentBucket.B && !(this.preferenceHelper.getBlueTickVerificationDetails() instanceof BlueTickVerificationDetails.NoOpVerificationDetails)) {
            missing = true;
        } else {
            missing = false;
        }

        return missing;
    }

    private boolean isSectionEnabled() {
        boolean enabled;
        // Sections count as enabled only for bucket B; A and any other bucket count as disabled.
        if(this.sectionBucket == ExperimentBucket.B) {
            enabled = true;
        } else {
            enabled = false;
        }

        return enabled;
    }

    private boolean isUpgradeTierAvailable() {
        // Asks promo storage on every call instead of caching, so each constructor check reads the
        // current stored state.
        return this.promoStorage.hasTier();
    }

    /**
     * Stops the batch updates registered in the constructor; the menu screen calls it when its
     * view is destroyed.
     */
    public void unregisterReceiver() {
        // After this call, batch_update broadcasts no longer reach the models, but refreshHeader
        // still works when called directly.
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.batchUpdateReceiver);
    }

    /**
     * Copies the cached username, display name, gender, image path, photograph status and premium
     * flag into the header and updates the badge count. It then recomputes the checklist and
     * issues one redraw. The constructor calls it once, and callers can repeat it after
     * preferences change.
     */
    public void refreshHeader() {
        ((NotificationBadgeModel)this.notificationBadge).notificationCount(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreferenceInt("key_notification_count"));
        this.header.username(PreferenceUtil.getInstance(this.context).getPreference("logger_username")).displayName(PreferenceUtil.getInstance(this.context).getPreference("logger_display_name")).gender(PreferenceUtil.getInstance(this.context).getPreference("logger_gender")).imagePath(PreferenceUtil.getInstance(this.context).getPreference("img_path")).photographStatus(PreferenceUtil.getInstance(this.context).getPreference("logger_photograph_status")).premium(PreferenceUtil.getInstance(this.context).getPreference("logger_premium"));
        this.refreshProfileChecklist();
        this.notifyDataSetChanged();
    }

    /**
     * Derives every checklist flag from preferences and the blue tick details, then either hides
     * the checklist or sets all flags. It does not redraw by itself; refreshHeader does that after
     * calling it.
     */
    public void refreshProfileChecklist() {
        BlueTickVerificationDetails details = this.preferenceHelper.getBlueTickVerificationDetails();
        String mobileVerified = PreferenceUtil.getInstance(this.context).getPreference("is_mobile_varified");
        boolean horoscopeDefault = false;
        boolean mobileUnverified;
        // Only a stored N, in any case, counts as unverified; a missing value counts as verified.
        if(mobileVerified != null && "N".equalsIgnoreCase(PreferenceUtil.getInstance(this.context).getPreference("is_mobile_varified"))) {
            mobileUnverified = true;
        } else {
            mobileUnverified = false;
        }

        boolean shieldPending;
        // The ID step is pending when a shield type is stored, it is not GREEN, and
        // isBlueTickMissing is false. A null shield type never sets it.
        if(this.preferenceHelper.getShieldType() != null && !"GREEN".equalsIgnoreCase(this.preferenceHelper.getShieldType()) && !this.isBlueTickMissing()) {
            shieldPending = true;
        } else {
            shieldPending = false;
        }

        String photoStatus = PreferenceUtil.getInstance(this.context).getPreference("logger_photograph_status");
        boolean photoAdded;
        // True for comingsoon, coming_soon, none or show_photo in any case; null or any other
        // value gives false. The checklist receives the inverse as its photo flag.
        if(photoStatus != null && (photoStatus.equalsIgnoreCase("comingsoon") || photoStatus.equalsIgnoreCase("coming_soon") || photoStatus.equalsIgnoreCase("none") || photoStatus.equalsIgnoreCase("show_photo"))) {
            photoAdded = true;
        } else {
            photoAdded = false;
        }

        boolean paidNotVerified;
        // Each blue tick subtype sets its own flag; null or any other subtype leaves all four
        // false.
        if(details instanceof BlueTickVerificationDetails.PaidNotVerifiedVerificationDetails) {
            paidNotVerified = true;
        } else {
            paidNotVerified = false;
        }

        boolean notPaid;
        if(details instanceof BlueTickVerificationDetails.NotPaidVerificationDetails) {
            notPaid = true;
        } else {
            notPaid = false;
        }

        boolean notRequired;
        if(details instanceof BlueTickVerificationDetails.NotRequiredVerificationDetails) {
            notRequired = true;
        } else {
            notRequired = false;
        }

        boolean noData;
        if(details instanceof BlueTickVerificationDetails.NoDataVerificationDetails) {
            noData = true;
        } else {
            noData = false;
        }

        // Photo, mobile and horoscope are done and no blue tick step is pending
        if(photoAdded && !mobileUnverified && PreferenceUtil.getInstance(this.context).hasContainedPreferenceKey("add_horoscope") && !PreferenceUtil.getInstance(this.context).getPreferenceBoolean("add_horoscope") && !paidNotVerified && !notPaid && !noData) {
            // For example, status show_photo, is_mobile_varified Y, add_horoscope stored false and
            // NotRequired details hide the checklist, since NotRequired never blocks hiding.
            this.hideModel(this.checklist);
        } else {
            // Horoscope stays pending when the add_horoscope key is absent or stored true; only a
            // stored false clears it.
            boolean horoscope = !PreferenceUtil.getInstance(this.context).hasContainedPreferenceKey("add_horoscope") || PreferenceUtil.getInstance(this.context).getPreferenceBoolean("add_horoscope") ? true : horoscopeDefault;
            ((ProfileChecklistModel)this.checklist).mobileVerification(mobileUnverified).horoscope(horoscope).photo(!photoAdded).idVerification(shieldPending).blueTickPaidNotVerified(paidNotVerified).blueTickNotRequired(notRequired).blueTickNotPaid(notPaid).blueTickNoData(noData);
        }

    }

    public void showVerificationTooltip(View view,List<String> proofs) {
        // Finds the verification button inside the given view and anchors a non-cancelable tooltip
        // there listing the proofs. The tooltip highlights the button over a translucent overlay
        // and animates in with 500 ms scale and fade.
        ImageButton button = (ImageButton) view.findViewById(R.id.dorvania_imb_verification);
        (new VerificationTooltipBuilder(this.context)).content(R.layout.tooltip_verification,proofs).position(1).anchor(button).backgroundColor(this.context.getResources().getColor(R.color.white)).overlayColor(this.context.getResources().getColor(R.color.statusbarBlackTransColor)).highlight(true,button).cancelable(false).scaleAnimation(500,1.0F).fadeAnimation(500,0.0F,1.0F).show();
    }
}
