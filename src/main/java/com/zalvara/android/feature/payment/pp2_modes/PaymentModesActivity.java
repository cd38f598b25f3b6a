/*
 * Runs a payment-options screen for one cart and follows the payment through to confirmation.
 * onCreate injects fields, reads order details from the intent, builds the presenter (iListener)
 * and the PaymentModeDelegate, and startPaymentFlow then asks the presenter to fetch modes,
 * generate a cart or load a cart. The presenter answers through showPaymentModes, which takes the
 * gateway and trackers from the dependency graph and passes the modes to the delegate. For UPI,
 * sendUpiIntent or onActionStateReceived sets isPaymentInitiated. On return, a static Timer polls
 * the confirmation API until stopCallingApi, the retry limit or a user cancel ends it. Gateway
 * callbacks go to the delegate or its net banking delegate, chosen by the static
 * juspayRequestedBy.
 */
package com.zalvara.android.feature.payment.pp2_modes;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.di3.InjectorHolder;
import app.profile.state2.ActionStateListener;
import app.tracking2.EventJourney;

import thankyou.ThankYouPageLauncherImpl;
import com.zalvara.android.utils.text.CustomTypefaceSpan;

import payment.launch.PaymentLauncher;
import paymentmodes.PaymentModesListener;
import paymentmodes.PaymentModesView;
import paymenttracking.GstCartTracker;
import payment.tracking.LightningDealsTracking;
import payment.tracking.OrganicTrackingData;
import payment.tracking.PageLandedTracker;
import payment.tracking.PaymentEntryTracker;
import payment.tracking.Pp2LoadTimeTracker;
import payment.tracking.TrackingEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nairshaadi.android.R;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.data.payment.PaymentData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.custom.CustomDimProgressTextDialog;
import com.zalvara.android.feature.payment.pp2_modes.di.ComponentKt;
import com.zalvara.android.feature.payment.pp2_modes.di.PP2DependencyGraph;
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP;
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayEventListener;
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayResponseCallback;
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway;
import com.zalvara.android.feature.payment.pp2_modes.net_banking.NetBankingDelegate;
import com.zalvara.android.feature.payment.pp2_modes.otp.OtpTimer;
import com.zalvara.android.feature.payment.pp2_modes.upi.BottomSheetUPIAppsInterface;
import com.zalvara.android.feature.payment.pp2_modes.upi.IUpiWaitingContract;
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiCompletePresenter;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsSheet;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsView;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.StartPaymentWithApp;
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.UPIPaymentActions;
import com.zalvara.android.feature.payment.utils.PaymentContants;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint;
import com.zalvara.payments.data.api.model.AmountDetail;
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails;
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;
import com.zalvara.payments.tracking.PPEventType;
import com.zalvara.payments.tracking.PaymentFunnelTracker;
import com.zalvara.payments.tracking.PaymentScreen;
import com.evvitix.helpers.performance_tracking.NamedPerfTrace;
import com.evvitix.helpers.performance_tracking.PerfTrace;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentModesActivity extends BaseActivity implements PaymentModesView, BottomSheetUPIAppsInterface, IUpiWaitingContract.IView, JusPayEventListener, PaymentDependencies, ActionStateListener<UPIPaymentActions> {
    public static final String INTENT_EXTRA_CART_ID = "cartid";
    public static final String INTENT_EXTRA_ERRCODE = "errcode";
    public static final String INTENT_EXTRA_RESPONSE_ORDER_ID = "responseOrderid";
    /**
     * Static, so one polling timer is shared by every instance of the activity. Each
     * startConfirmationPolling replaces it, and onDestroy cancels whichever timer it holds at that
     * moment.
     */
    private static Timer timerTaskConfirmation;
    PaymentEntryTracker funnelTracker;
    PageLandedTracker pp2PageLandingTracking;
    Pp2LoadTimeTracker pp2LoadTimeTracking;
    PreferenceUtil preferenceUtil;
    PaymentModeDelegate paymentModeDelegate;
    LinearLayout llRootView;
    NestedScrollView scrollView;
    ProgressBar progressBar;
    WebView wv_upi_intent;
    /**
     * Written on the main thread by stopCallingApi and read on the timer thread at each tick, so
     * it is volatile. It is reset to false whenever a new UPI payment starts.
     */
    volatile boolean isStopApi = false;
    PaymentModesListener iListener;
    private Intent intent;
    private OrderSummaryDetails orderSummaryDetails;
    private String paymentSource;
    private String productCode;
    private CustomDimProgressTextDialog progressDialogTextDim;
    BottomSheetDialogFragment bottomSheetDialogFragment;
    private boolean isMastroAllowed;
    /**
     * Counts confirmation calls starting at 1. It is incremented on the timer thread and reset to
     * 1 whenever polling stops.
     */
    private volatile int apiCount = 1;
    private final PerfTrace firebasePerformanceTrack = new NamedPerfTrace("payment_page_2_old");
    /**
     * Polling runs every 5000 ms starting at 0 ms. Calls go out at 0, 5 … 115 s while the count
     * runs 1 to 24. At 120 s the count is 25, which is over the limit, so the timer cancels and
     * shows the cancelled toast.
     */
    Integer RETRY_LIMIT = 24;
    private CartDetails cartDetail;
    private AmountDetail totalAmountDetail;
    TextView lightningDiscountAmountText;
    TextView lightningDiscountText;
    ConstraintLayout lightningConstraintLayout;
    PaymentLauncher paymentsFlowLauncher;
    ThankYouPageLauncherImpl thankYouPageLauncher;
    private boolean isLightningDealApplied = false;
    /**
     * Static and shared, read by paymentFailed, paymentSuccess and onActivityResult. Card routes
     * gateway results to paymentModeDelegate; any other value routes them to its
     * netBankingDelegate.
     */
    public static PaymentContants.JuspayRequestedBy juspayRequestedBy = PaymentContants.JuspayRequestedBy.NotSelected;
    LightningDealsTracking lightningDealsTracking;
    ExperimentBucket juspayAutoOtpExperiment;
    ExperimentBucket juspayUpiExperiment;
    PP2DependencyGraph graph;
    private JuspayGateway jusPayGateway;
    private PaymentProcessorFactory paymentProcessorFactory;
    Provider<ExperimentBucket> juspayNetbankingExperiment;
    private PaymentFunnelTracker organicTracker;
    GstCartTracker gstCartTracker;
    /**
     * These string fields default to "" rather than null; getTotalAmount calls isEmpty on
     * totalAmount, so setTotalAmount must not be given null.
     */
    private String cartid = "";
    private String layerColor = "";
    private String order_id = "";
    private String refundTooltip = "";
    /**
     * Set when a UPI payment is launched and cleared by the first return handler
     * (handleUpiPaymentReturn or onActivityResult), so a single launch starts at most one polling
     * run.
     */
    private boolean isPaymentInitiated = false;
    private String totalAmount = "";
    private volatile boolean isUPIIntentUserCancelled = false;
    ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking;
    UpiCompletePresenter upiCompletePresenter;

    /**
     * Collects cart and plan fields, using "" for anything missing, and sends them with the given
     * event name to lightningDealsTracking. Addon names are joined with a trailing separator, so
     * addons A and B give "A, B, ".
     */
    private void trackLightningEvent(String eventName) {
        String cartId;
        String extraDiscount;
        String planName;
        String country;
        String currency;
        StringBuilder sb = new StringBuilder();
        if (this.orderSummaryDetails != null) {
            for (OrderSummaryDetails.SelectedAddons selectedAddons : this.orderSummaryDetails.getSelectedAddons()) {
                sb.append(selectedAddons.getName());
                sb.append(", ");
            }
            planName = this.orderSummaryDetails.getPlanName();
        } else {
            planName = "";
        }
        if (this.cartDetail != null) {
            cartId = this.cartDetail.getId() != null ? this.cartDetail.getId() : "";
            extraDiscount = String.valueOf(this.cartDetail.getExtra_discount_amount());
            currency = this.cartDetail.getCurrency() != null ? this.cartDetail.getCurrency() : "";
            country = this.cartDetail.getCountry() != null ? this.cartDetail.getCountry() : "";
        } else {
            cartId = "";
            extraDiscount = "";
            currency = "";
            country = "";
        }
        this.lightningDealsTracking.track(eventName, getProductCode(), cartId, String.valueOf(getUnformattedTotalAmount()), planName, extraDiscount, currency, country, sb.toString());
    }

    /**
     * Builds the dialog headline. The span runs from index 5, the line break after "Extra", to
     * length minus 3, which also covers the space before "OFF". With a 4-character discount text
     * the string is 14 long and the span is 5 to 11.
     */
    private CharSequence buildExtraDiscountText() {
        String str = "Extra\n" + getExtraDiscountText() + " OFF";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(this, R.font.inter_black_weight_900)), 5, str.length() - 3, 33);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.5f), 5, str.length() - 3, 33);
        return spannableStringBuilder;
    }

    /**
     * Subtracts the cart's extra discount from the unformatted total and adds the currency prefix,
     * so 1500 minus 300 gives prefix plus "1200". Without a cart or currency it falls back to
     * getTotalAmount.
     */
    private String getDiscountedTotalText() {
        if (this.cartDetail == null || this.cartDetail.getCurrency() == null) {
            return getTotalAmount();
        }
        int unformattedTotalAmount = getUnformattedTotalAmount() - this.cartDetail.getExtra_discount_amount();
        return ZalvaraUtils.getFormattedCurrency(this.cartDetail.getCurrency()) + unformattedTotalAmount;
    }

    /**
     * Gives the currency prefix plus the extra discount amount, or "" until a cart with a currency
     * is loaded.
     */
    private String getExtraDiscountText() {
        if (this.cartDetail == null || this.cartDetail.getCurrency() == null) {
            return "";
        }
        String formattedCurrency = ZalvaraUtils.getFormattedCurrency(this.cartDetail.getCurrency());
        return formattedCurrency + this.cartDetail.getExtra_discount_amount();
    }

    /**
     * The order summary's code comes first, then the "productcode" intent extra, then "".
     */
    private String getProductCode() {
        if (this.orderSummaryDetails != null) {
            return this.orderSummaryDetails.getProductCode();
        }
        String str = this.productCode;
        return str != null ? str : "";
    }

    /**
     * Returns false when no view with id installed_upi_apps is attached. onBackPressed and
     * onOptionsItemSelected use this result to tell whether back was used up by closing the UPI
     * apps list.
     */
    private boolean dismissUpiAppsView() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.installed_upi_apps);
        FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.main_container);
        Slide slide = new Slide(8388613);
        slide.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                PaymentModesActivity.this.setActionBarTitle("Payment Options");
            }
        });
        if (frameLayout == null) {
            return false;
        }
        // Only a view that is actually attached is removed, with a slide. The listener above
        // restores the title once the slide ends.
        TransitionManager.beginDelayedTransition(frameLayout2, slide);
        frameLayout2.removeView(frameLayout);
        return true;
    }

    private void injectDependencies2() {
        InjectorHolder.getInjector().injectPaymentModesActivity(this);
    }

    /**
     * The order of steps matters. preferenceUtil and the intent values must be read before the
     * presenter and delegate are built, and both must exist before startPaymentFlow calls the
     * presenter. Here getIntent().getExtras() is dereferenced directly, so the intent must carry
     * extras.
     */
    private void setupViews() {
        this.llRootView = (LinearLayout) findViewById(R.id.ll_rootview);
        this.scrollView = (NestedScrollView) findViewById(R.id.scroll_p2);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_payment);
        this.wv_upi_intent = (WebView) findViewById(R.id.wv_upi_intent);
        this.lightningConstraintLayout = (ConstraintLayout) findViewById(R.id.lightning_constraint_layout);
        this.lightningDiscountAmountText = (TextView) findViewById(R.id.lightning_discount_amount_text);
        this.lightningDiscountText = (TextView) findViewById(R.id.lightning_discount_text);
        this.progressDialogTextDim = new CustomDimProgressTextDialog(this, getString(R.string.process_payment));
        this.progressDialogTextDim.setCancelable(false);
        this.preferenceUtil = PreferenceUtil.getInstance(this);
        if (getIntent().hasExtra("layer_color")) {
            this.layerColor = getIntent().getStringExtra("layer_color");
        }
        this.orderSummaryDetails = (OrderSummaryDetails) getIntent().getExtras().getParcelable("orderSummaryDetails");
        // An explicit refundTooltip extra wins over the one in the order summary.
        if (getIntent().hasExtra("refundTooltip")) {
            this.refundTooltip = getIntent().getStringExtra("refundTooltip");
        } else if (this.orderSummaryDetails != null) {
            this.refundTooltip = this.orderSummaryDetails.getRefundTooltip();
        }
        this.paymentSource = getIntent().getExtras().getString("source");
        this.productCode = getIntent().getExtras().getString("productcode");
        // When an order summary is given, its amount detail is used; otherwise the
        // "total_amount_detail" parcelable is read.
        if (this.orderSummaryDetails != null) {
            this.totalAmountDetail = this.orderSummaryDetails.getTotalAmountDetail();
        } else {
            this.totalAmountDetail = (AmountDetail) getIntent().getExtras().getParcelable("total_amount_detail");
        }
        this.iListener = new PaymentPresenter(this.preferenceUtil, this, getPaymentSource(), getProductCode(), this.improvedPaymentFunnelTracking, this.totalAmountDetail);
        this.paymentModeDelegate = new PaymentModeDelegate(this, getPaymentSource(), this.layerColor, this.refundTooltip, isBoosterSelected(), this.improvedPaymentFunnelTracking);
        this.paymentModeDelegate.addLayout(this.llRootView);
        applyLayerColor();
        startPaymentFlow();
    }

    /**
     * Closing the deal also closes the screen, because the dialog is only offered when the user is
     * leaving.
     */
    private void onLightningDealClosed(View view) {
        trackLightningEvent("lightning_deal_closed");
        finish();
    }

    /**
     * Sets isLightningDealApplied so shouldShowLightningDeal turns false, shows the discount
     * banner, and pushes the discounted total to both the delegate and totalAmount. After that,
     * getTotalAmount returns the discounted text.
     */
    private void applyLightningDeal(Dialog dialog, View view) {
        this.isLightningDealApplied = true;
        this.lightningConstraintLayout.setVisibility(0);
        if (this.cartDetail != null && this.cartDetail.getExtra_discount_text() != null) {
            this.lightningDiscountText.setText(this.cartDetail.getExtra_discount_text());
        }
        this.lightningDiscountAmountText.setText(getExtraDiscountText());
        final String discountedTotalText = getDiscountedTotalText();
        this.paymentModeDelegate.updateTotalAmount(discountedTotalText);
        setTotalAmount(discountedTotalText);
        this.paymentModeDelegate.setLightningDealApplied(true);
        trackLightningEvent("lightning_deal_applied");
        dialog.dismiss();
    }

    // Adds up the offsets of the view and its parents until the given ancestor is reached.
    private void accumulateOffset(ViewGroup viewGroup, ViewParent viewParent, View view, Point point) {
        ViewGroup viewGroup2 = (ViewGroup) viewParent;
        // Each step adds the child's position inside its direct parent. The given ancestor must be
        // on the parent chain, because the recursion only stops when it reaches that ancestor.
        point.x += view.getLeft();
        point.y += view.getTop();
        if (!viewGroup2.equals(viewGroup)) {
            accumulateOffset(viewGroup, viewGroup2.getParent(), viewGroup2, point);
        }
    }

    /**
     * Animates to the view's vertical offset minus topOffset. For example, a view at y 1200 with topOffset 75
     * scrolls to 1125 over 500 ms.
     */
    private void smoothScrollToView(NestedScrollView nestedScrollView, View view, int topOffset) {
        Point point = new Point();
        accumulateOffset(nestedScrollView, view.getParent(), view, point);
        // The animation targets the scrollView field; the parameter only sets where offset summing
        // stops, and scrollVerticallyToPosition passes that same field.
        ObjectAnimator.ofInt(this.scrollView, "scrollY", new int[]{point.y - topOffset}).setDuration(500).start();
    }

    /**
     * Changes the window flags and then sets the status bar colour. applyLayerColor calls it with
     * the parsed layer colour.
     */
    private void applyStatusBarColor(int color) {
        getWindow().clearFlags(67108864);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(color);
    }

    /**
     * True only when a cart is loaded, its extra discount is not zero, and the deal has not yet
     * been applied. This limits the offer to once per screen after it is accepted.
     */
    private boolean shouldShowLightningDeal() {
        return (this.cartDetail != null && this.cartDetail.getExtra_discount_amount() != 0) && !this.isLightningDealApplied;
    }

    /**
     * Callers first check shouldShowLightningDeal, which ensures cartDetail is not null for the
     * button text below. The dialog is not cancelable, so only the close icon, the apply button or
     * back can end it; back and close both track the event and finish the activity.
     */
    private void showLightningDealDialog() {
        Dialog dialog = new Dialog(this) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                PaymentModesActivity.this.trackLightningEvent("lightning_deal_closed");
                PaymentModesActivity.this.finish();
            }
        };
        dialog.setContentView(R.layout.lightning_deals_dialog);
        dialog.getWindow().setLayout(-1, -2);
        dialog.setCancelable(false);
        ((ImageView) dialog.findViewById(R.id.close_image_view)).setOnClickListener(view -> onLightningDealClosed(view));
        ((TextView) dialog.findViewById(R.id.extra_discount_text_view)).setText(buildExtraDiscountText());
        ((TextView) dialog.findViewById(R.id.apply_now_button_text_view)).setText(this.cartDetail.getExtra_discount_button_text());
        ((LinearLayout) dialog.findViewById(R.id.apply_now_linear_layout)).setOnClickListener(view -> applyLightningDeal(dialog, view));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        // Tells the presenter the offer was shown, then records the opened event.
        this.iListener.onLightningDealShown();
        trackLightningEvent("lightning_deal_opened");
    }

    /**
     * Builds the cart-generation request from the intent. The same discount code fills both
     * discount_code and offer_code, booleans are sent as "true" or "false", and profile_booster is
     * added only when the booster applies.
     */
    private Map<String, Object> getExtras() {
        HashMap hashMap = new HashMap();
        hashMap.put("product_code", getIntent().getExtras().getString("productcode"));
        hashMap.put("discount_code", getIntent().getExtras().getString("discountcode"));
        hashMap.put("offer_code", getIntent().getExtras().getString("discountcode"));
        hashMap.put("zalvara_care", String.valueOf(getIntent().getExtras().getBoolean("isZalvaraCareSelected")));
        if (isBoosterApplicable()) {
            hashMap.put("profile_booster", String.valueOf(isBoosterSelected()));
        }
        hashMap.put("responseorderid", getIntent().getExtras().getString("responseOrderid"));
        return hashMap;
    }

    /**
     * Starts the PP2 load-time event, which showPaymentModes ends. It also creates
     * upiCompletePresenter, which startConfirmationPolling needs.
     */
    private void init() {
        this.funnelTracker.track(new TrackingEvent.LoadTimeEvent(PaymentScreen.PP2Page.INSTANCE, PPEventType.EventStart));
        this.upiCompletePresenter = new UpiCompletePresenter(this.preferenceUtil, this);
    }

    /**
     * Does nothing without a "layer_color" extra. A colour string that Color.parseColor rejects is
     * caught, so the default colours stay.
     */
    private void applyLayerColor() {
        try {
            if (getIntent().hasExtra("layer_color")) {
                int parseColor = Color.parseColor(getIntent().getStringExtra("layer_color"));
                ColorDrawable colorDrawable = new ColorDrawable(parseColor);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setBackgroundDrawable(colorDrawable);
                }
                applyStatusBarColor(parseColor);
            }
        } catch (Exception e11) {
            e11.printStackTrace();
        }
    }

    // Polls the UPI order confirmation API every 5 seconds until stopped, cancelled or the retry limit is reached.
    private void startConfirmationPolling(String str) {
        // Each call cancels any earlier polling timer, then replaces the static reference with a new timer.
        if (timerTaskConfirmation != null) {
            timerTaskConfirmation.cancel();
        }
        final Timer timer = new Timer();
        timerTaskConfirmation = timer;
        timerTaskConfirmation.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the timer's own thread. That is why the stop and
                // cancel flags are volatile and why UI work below goes through runOnUiThread.
                if (PaymentModesActivity.this.isStopApi) {
                    timer.cancel();
                    PaymentModesActivity.setApiCount(PaymentModesActivity.this, 1);
                    return;
                }
                // Polling continues only while the count is within RETRY_LIMIT and the user has
                // not cancelled the UPI intent. Otherwise the else branch resets the state for the
                // next payment.
                if (PaymentModesActivity.getApiCount(PaymentModesActivity.this) <= PaymentModesActivity.this.RETRY_LIMIT.intValue() && !PaymentModesActivity.isUpiIntentUserCancelled(PaymentModesActivity.this)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Confirmation api: ");
                    sb.append(PaymentModesActivity.getApiCount(PaymentModesActivity.this));
                    // Called from the timer thread with the order id given to this polling run.
                    PaymentModesActivity.this.upiCompletePresenter.callUPIOrdersConfirmationApi(str);
                    PaymentModesActivity.setApiCount(PaymentModesActivity.this, PaymentModesActivity.getApiCount(PaymentModesActivity.this) + 1);
                } else {
                    timer.cancel();
                    PaymentModesActivity.setApiCount(PaymentModesActivity.this, 1);
                    // Clears the cancel flag so the next payment's polling is not stopped right
                    // away.
                    PaymentModesActivity.setUpiIntentUserCancelled(PaymentModesActivity.this, false);
                    PaymentModesActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PaymentModesActivity.this.dismissProgressDialog();
                            Toast.makeText(PaymentModesActivity.this, R.string.transaction_cancelled, 0).show();
                        }
                    });
                }
            }
        }, 0, 5000);
    }

    static boolean isUpiIntentUserCancelled(PaymentModesActivity paymentModesActivity) {
        return paymentModesActivity.isUPIIntentUserCancelled;
    }

    static int getApiCount(PaymentModesActivity paymentModesActivity) {
        return paymentModesActivity.apiCount;
    }

    /**
     * Picks how the cart is obtained, in order of precedence. An order summary either fetches
     * modes, when its cart is already submitted, or generates a cart from it. Without a summary, a
     * submitted PTP cart fetches modes, then a productcode or responseOrderid generates a cart,
     * then a cartid loads a cart. Anything else goes to onCartGenerationFailed.
     */
    private void startPaymentFlow() {
        boolean hasCartId;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString(INTENT_EXTRA_ERRCODE) != null) {
                // The loop queues the same long toast for the error code two times.
                for (int i = 0; i < 2; i++) {
                    Toast.makeText(this, getErrorMessage(extras.getString(INTENT_EXTRA_ERRCODE)), 1).show();
                }
            }
            if (extras.getString(INTENT_EXTRA_CART_ID) != null) {
                this.cartid = extras.getString(INTENT_EXTRA_CART_ID);
            }
            boolean isPtp = extras.getBoolean("is_ptp");
            boolean isCartSubmitted = extras.getBoolean("is_cart_submitted");
            if (this.orderSummaryDetails != null) {
                if (this.orderSummaryDetails.isCartSubmitted()) {
                    this.iListener.fetchPaymentModes(this.orderSummaryDetails.isPtp());
                } else {
                    this.iListener.generateCart(PaymentModesActivity_extKt.getCartExtras(this, this.orderSummaryDetails), isPtp);
                }
            } else if (isPtp && isCartSubmitted) {
                this.iListener.fetchPaymentModes(false);
            } else if (extras.getString("productcode") != null) {
                this.iListener.generateCart(getExtras(), isPtp);
            } else if (extras.getString("responseOrderid") != null) {
                this.iListener.generateCart(getExtras(), isPtp);
            } else {
                // A null or empty cart id counts as missing.
                String str = this.cartid;
                if (str == null || str.isEmpty()) {
                    hasCartId = false;
                } else {
                    hasCartId = true;
                }
                if (hasCartId) {
                    this.iListener.loadCart(this.cartid, extras.getString(INTENT_EXTRA_ERRCODE));
                } else {
                    onCartGenerationFailed(getString(R.string.txt_failed_gen_cart));
                }
            }
        } else {
            onCartGenerationFailed(getString(R.string.txt_failed_gen_cart));
        }
    }

    /**
     * These getters read the intent extras directly, so they share setupViews' requirement that
     * extras exist; a missing key reads as false.
     */
    public boolean isBoosterApplicable() {
        return getIntent().getExtras().getBoolean("isBoosterApplicable");
    }

    public boolean isBoosterSelected() {
        if (this.orderSummaryDetails != null) {
            return this.orderSummaryDetails.isBoosterSelected();
        }
        return getIntent().getExtras().getBoolean("isBoosterSelected");
    }

    public boolean isZalvaraCareSelected() {
        return getIntent().getExtras().getBoolean("isZalvaraCareSelected");
    }

    public OrderSummaryDetails getOrderSummaryDetails() {
        return this.orderSummaryDetails;
    }

    /**
     * Maps numeric codes 1 to 10 to fixed texts, so "7" gives the insufficient-funds text. Empty
     * strings and other numbers such as "11" fall to the generic text. A non-numeric code throws
     * in parseInt and is recorded; only "stoppayment", in any case, gets its own text there. The
     * argument must not be null.
     */
    public String getErrorMessage(String str) {
        if (!str.equalsIgnoreCase("")) {
            try {
                switch (Integer.parseInt(str)) {
                    case 1:
                        return "The transaction has been declined by the bank. Kindly note your card has not been charged. Please try again using another card.";
                    case 2:
                        return "Please enter valid cvv number.";
                    case 3:
                        return "The transaction through Net Banking has been declined.";
                    case 4:
                        return "The transaction through PayPal has been declined.";
                    case 5:
                        return "The transaction has been declined because we were unable to";
                    case 6:
                        return "The transaction has been declined possibly because you are using an expired card. Please try making the payment again using another card.";
                    case 7:
                        return "The transaction has been declined because of insufficient funds.Please try making the payment again using another card.";
                    case 8:
                        return "The transaction has been declined possibly because of an Invalid Card Number. Please try again.";
                    case 9:
                        return "The transaction has been declined possibly because of an invalid 3D Secure password. Kindly note your card has not been charged. Please try again.";
                    case 10:
                        return "The transaction has been declined because of technical difficulties at the Bank's end.  Kindly note your card has not been charged. Please try again.";
                }
            } catch (Exception e11) {
                FirebaseCrashlytics.getInstance().recordException(e11);
                if (str.equalsIgnoreCase("stoppayment")) {
                    return "Your last payment is in process kindly contact CRM if your order is not activated or Retry after some time.";
                }
            }
        }
        return "You transaction was declined. Please try again later.";
    }

    /**
     * Falls back to the literal string "null", not a null reference, when neither the order
     * summary nor the intent gives a source.
     */
    public String getPaymentSource() {
        if (this.orderSummaryDetails != null) {
            return this.orderSummaryDetails.getSource();
        }
        String str = this.paymentSource;
        if (str != null) {
            return str;
        }
        return "null";
    }

    /**
     * Tells the delegate about the error and also shows the text as a long toast.
     */
    @Override
    public void showErrorMessage(String str) {
        this.paymentModeDelegate.onPaymentError(str);
        Toast.makeText(this, str, 1).show();
    }

    public String getZalvaraCareAmount() {
        return getIntent().getStringExtra("zalvaraCareAmount");
    }

    /**
     * The order is the amount set through setTotalAmount (the lightning-deal total), then the
     * order summary, then the "totalAmount" extra, then "".
     */
    public String getTotalAmount() {
        String str = this.totalAmount;
        if (!str.isEmpty()) {
            return str;
        }
        if (this.orderSummaryDetails != null) {
            return this.orderSummaryDetails.getTotalAmount();
        }
        return getIntent().getExtras().getString("totalAmount", "");
    }

    /**
     * The first source present wins: order summary, then the intent extra, then the cart, then 0.
     * For the cart, price "1999.0" minus discounted amount "500.0" gives 1499; fractions are cut
     * off by the int cast, and strings that are not numbers make parseDouble throw.
     */
    public int getUnformattedTotalAmount() {
        if (this.orderSummaryDetails != null) {
            return this.orderSummaryDetails.getUnformattedTotalAmount();
        }
        if (getIntent().hasExtra("unformatted_total_amount")) {
            return getIntent().getIntExtra("unformatted_total_amount", 0);
        }
        if (this.cartDetail != null) {
            return (int) (Double.parseDouble(this.cartDetail.getPrice()) - Double.parseDouble(this.cartDetail.getDiscounted_amount()));
        }
        return 0;
    }

    public void dismissProgressDialog() {
        this.progressDialogTextDim.dismiss();
    }

    @Override
    public void showRootView() {
        this.llRootView.setVisibility(0);
    }

    /**
     * Uses commitAllowingStateLoss so adding the sheet does not throw if the activity state has
     * already been saved.
     */
    public void showInstalledUpiAppsSheet(String note, String title) {
        this.bottomSheetDialogFragment = InstalledUpiAppsSheet.Companion.getInstance(title, note, PpActivity_extKt.getUpiActionListener(this));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(this.bottomSheetDialogFragment, "Upi Installed Apps");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * True for any bucket whose text is not "A" (case ignored). The provider is queried again on
     * every call.
     */
    public boolean isNetBankingExperimentDisabled() {
        return !"A".equalsIgnoreCase(this.juspayNetbankingExperiment.get().toString());
    }

    static void setApiCount(PaymentModesActivity paymentModesActivity, int apiCount) {
        paymentModesActivity.apiCount = apiCount;
    }

    static void setUpiIntentUserCancelled(PaymentModesActivity paymentModesActivity, boolean cancelled) {
        paymentModesActivity.isUPIIntentUserCancelled = cancelled;
    }

    public boolean isMastroAllowed() {
        return this.isMastroAllowed;
    }

    /**
     * Starting a payment with a chosen app resets the cancel and stop flags first, so any old
     * polling state cannot end the new one. Then it places the UPI intent order and closes the
     * apps list. Every action is reported as handled.
     */
    @Override
    public boolean onActionStateReceived(UPIPaymentActions uPIPaymentActions) {
        if (uPIPaymentActions instanceof StartPaymentWithApp) {
            StartPaymentWithApp startPaymentWithApp = (StartPaymentWithApp) uPIPaymentActions;
            this.isPaymentInitiated = true;
            this.isUPIIntentUserCancelled = false;
            this.isStopApi = false;
            this.paymentModeDelegate.upiDelegate.placeOrderWithUpiIntent(startPaymentWithApp.getAppPackage(), startPaymentWithApp.getAutoRenew());
            dismissUpiAppsView();
        }
        return true;
    }

    /**
     * Acts only once per started payment, because the flag is cleared before polling begins. This
     * keeps onActivityResult from starting a second polling run for the same return.
     */
    public void handleUpiPaymentReturn(String str) {
        if (this.isPaymentInitiated) {
            this.isPaymentInitiated = false;
            BottomSheetDialogFragment bottomSheetDialogFragment2 = this.bottomSheetDialogFragment;
            if (bottomSheetDialogFragment2 != null) {
                bottomSheetDialogFragment2.dismiss();
            }
            this.progressDialogTextDim.show();
            startConfirmationPolling(str);
        }
    }

    public void setMastroAllowed(boolean allowed) {
        this.isMastroAllowed = allowed;
    }

    public void setActionBarTitle(String str) {
        getSupportActionBar().setTitle("Payment Options");
    }

    @Override
    public void cardSupportsMandate(boolean supportsMandate) {
        this.paymentModeDelegate.setCardSupportsMandate(supportsMandate);
    }

    public void setTotalAmount(String str) {
        this.totalAmount = str;
    }

    /**
     * Adds the UPI apps list inside main_container under id installed_upi_apps. That id is what
     * dismissUpiAppsView looks for to remove it.
     */
    public void showInstalledUpiAppsView(List<UpiAppDetails> list, AutoSubscriptionDetails autoSubscriptionDetails) {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.main_container);
        Slide slide = new Slide(8388613);
        slide.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                PaymentModesActivity.this.getSupportActionBar().setTitle("Pay With UPI App");
            }
        });
        TransitionManager.beginDelayedTransition((FrameLayout) findViewById(R.id.main_container), slide);
        InstalledUpiAppsView installedUpiAppsView = new InstalledUpiAppsView(list, autoSubscriptionDetails, this, this, null);
        installedUpiAppsView.setId(R.id.installed_upi_apps);
        frameLayout.addView(installedUpiAppsView);
    }

    @Override
    @NotNull
    public ExperimentBucket getJuspayAutoOtpExperiment() {
        return this.juspayAutoOtpExperiment;
    }

    public void showProgressBar() {
        this.progressBar.setVisibility(0);
    }

    @Override
    public boolean isApiCallingStop() {
        return this.isStopApi;
    }

    /**
     * The presenter's success path. It reads graph, which onCreate assigns only after setupViews
     * has started the flow, so this callback must come after onCreate returns. The listener is
     * registered on the gateway here, so gateway events only reach this activity once modes are
     * shown.
     */
    @Override
    public void showPaymentModes(ModeOfPayment[] modeOfPaymentArr, CartDetails cartDetails, GstCartState gstCartState) {
        this.jusPayGateway = this.graph.getJuspayGateway().getValue();
        this.paymentProcessorFactory = this.graph.getPaymentProcessorFactory();
        this.organicTracker = this.graph.getOrganicTracker();
        this.jusPayGateway.setJusPayEventListener(this);
        this.cartDetail = cartDetails;
        this.paymentModeDelegate.setPaymentModes(modeOfPaymentArr, cartDetails, getTotalAmount(), this.jusPayGateway, this.paymentProcessorFactory);
        // The handler is built for its side effects on scrollView; the reference is not kept.
        new GstCartHandler(this, this.scrollView, gstCartState, this.gstCartTracker);
        this.organicTracker.trackPp2Payment(new OrganicTrackingData(getPaymentSource(), cartDetails.getCurrency(), cartDetails.getId(), ""));
        this.improvedPaymentFunnelTracking.trackPageLoaded(getPaymentSource(), cartDetails.getProduct_code(), cartDetails.getId());
        // Ends the load-time event started in init and stops the performance trace started in
        // onCreate.
        this.funnelTracker.track(new TrackingEvent.LoadTimeEvent(PaymentScreen.PP2Page.INSTANCE, PPEventType.EventEnd));
        this.firebasePerformanceTrack.stopTracking();
    }

    @Override
    public void hideProgressBar() {
        this.progressBar.setVisibility(8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.funnelTracker.track(new TrackingEvent.ScreenTimeEvent(new PaymentScreen.PaymentGateway("GenericGateway"), PPEventType.GatewayEndEvent));
        // Collapses the payment method list only for request 111 when the result says to go back
        // to "paymentMethodsCollapsed".
        if (requestCode == 111 && resultCode == -1 && data != null && "paymentMethodsCollapsed".equals(data.getStringExtra("backTo"))) {
            this.paymentModeDelegate.collapsePaymentMethods();
        }
        // Starts polling with the order id saved by sendUpiIntent, unless the UPI experiment
        // bucket is B. isPaymentInitiated is cleared first, so a later handleUpiPaymentReturn does
        // nothing.
        if (this.isPaymentInitiated && this.juspayUpiExperiment != ExperimentBucket.B) {
            this.isPaymentInitiated = false;
            BottomSheetDialogFragment bottomSheetDialogFragment2 = this.bottomSheetDialogFragment;
            if (bottomSheetDialogFragment2 != null) {
                bottomSheetDialogFragment2.dismiss();
            }
            this.progressDialogTextDim.show();
            startConfirmationPolling(this.order_id);
        }
        if (requestCode == 10 && !juspayRequestedBy.equals(PaymentContants.JuspayRequestedBy.Card)) {
            NetBankingDelegate netBankingDelegate = this.paymentModeDelegate.netBankingDelegate;
        }
    }

    /**
     * Back is offered in order to the gateway, the UPI delegate, the open UPI apps list and the
     * lightning-deal offer. Only when none of them takes it does the default back run.
     */
    @Override
    public void onBackPressed() {
        JuspayGateway juspayGateway = this.jusPayGateway;
        boolean handled = true;
        if ((juspayGateway == null || !juspayGateway.onBackPressed()) && (this.paymentModeDelegate.upiDelegate == null || !this.paymentModeDelegate.upiDelegate.onBackPress())) {
            handled = false;
        }
        if (!handled && !dismissUpiAppsView()) {
            if (shouldShowLightningDeal()) {
                showLightningDealDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The performance trace starts before super.onCreate, so the whole start-up is measured.
     * Injection must come before pp2LoadTimeTracking is used and before setupViews, which passes
     * improvedPaymentFunnelTracking to the presenter and delegate.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        this.firebasePerformanceTrack.startTracking();
        super.onCreate(bundle);
        setContentView(R.layout.activity_payment_new);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        injectDependencies2();
        this.pp2LoadTimeTracking.trackEvent(PPEventType.EventStart);
        setupViews();
        init();
        showProgressBar();
        this.graph = ComponentKt.getDependencyGraph(this);
        this.pp2PageLandingTracking.trackOldPageOpened();
    }

    /**
     * Frees the gateway and UPI delegate resources when they exist, and cancels the shared polling
     * timer so it stops calling the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JuspayGateway juspayGateway = this.jusPayGateway;
        if (juspayGateway != null) {
            juspayGateway.clear();
        }
        if (this.paymentModeDelegate.upiDelegate != null) {
            this.paymentModeDelegate.upiDelegate.clearResources();
        }
        if (timerTaskConfirmation != null) {
            timerTaskConfirmation.cancel();
        }
    }

    /**
     * Received only while registered between onStart and onStop. It refreshes the shown total from
     * the posted payment data.
     */
    @Subscribe
    public void onEvent(PaymentData paymentData) {
        this.paymentModeDelegate.refreshTotalAmount(paymentData.getStrTotalAmount(), null, false);
    }

    /**
     * For the home button it closes the UPI apps list first, otherwise offers the lightning deal
     * (returning false), otherwise finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (dismissUpiAppsView()) {
            return true;
        }
        if (shouldShowLightningDeal()) {
            showLightningDealDialog();
            return false;
        }
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.funnelTracker.track(new TrackingEvent.ScreenTimeEvent(PaymentScreen.PP2Page.INSTANCE, PPEventType.EventEnd));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.pp2LoadTimeTracking.trackEvent(PPEventType.EventEnd);
        this.funnelTracker.track(new TrackingEvent.ScreenTimeEvent(PaymentScreen.PP2Page.INSTANCE, PPEventType.EventStart));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the eligibility flag in a plain alert dialog.
     */
    @Override
    public void otpEligible(boolean eligible) {
        new AlertDialog.Builder(this).setMessage("Auto read otp eligible: " + eligible).setTitle("Auto Otp Status (For debugging)").create().show();
    }

    /**
     * Passes the response's "payload" object as text to the callback picked by juspayRequestedBy.
     * If the string is not JSON or has no payload, the error is recorded and no callback is made.
     */
    @Override
    public void paymentFailed(@NotNull String str) {
        JusPayResponseCallback callback;
        getSupportActionBar().show();
        if (juspayRequestedBy.equals(PaymentContants.JuspayRequestedBy.Card)) {
            callback = this.paymentModeDelegate;
        } else {
            callback = this.paymentModeDelegate.netBankingDelegate;
        }
        try {
            callback.onError(new JSONObject(str).getJSONObject("payload").toString());
        } catch (JSONException e11) {
            FirebaseCrashlytics.getInstance().recordException(e11);
            e11.printStackTrace();
        }
    }

    @Override
    public void paymentInitialized(@NotNull String str) {
    }

    /**
     * A response containing "upiTxn" is treated as a pending UPI payment and only shows the action
     * bar again. Any other response goes through paymentFailed. The awaited event is tracked once
     * a cart is loaded.
     */
    @Override
    public void paymentIsAwaited(@NotNull String str) {
        if (!str.contains("upiTxn")) {
            paymentFailed(str);
        } else {
            getSupportActionBar().show();
        }
        if (this.cartDetail != null) {
            this.improvedPaymentFunnelTracking.trackPaymentAwaited(getPaymentSource(), this.cartDetail.getProduct_code(), this.cartDetail.getId());
        }
    }

    /**
     * For Card, only the "otherInfo" object reaches paymentModeDelegate. Otherwise
     * netBankingDelegate gets "otherInfo" too. When the net banking experiment is enabled and the
     * response is not a UPI one, it first gets the whole response as well. Parse errors are
     * recorded, and that callback is skipped.
     */
    @Override
    public void paymentSuccess(@NotNull String str) {
        JusPayResponseCallback callback;
        getSupportActionBar().show();
        if (juspayRequestedBy.equals(PaymentContants.JuspayRequestedBy.Card)) {
            callback = this.paymentModeDelegate;
        } else {
            callback = this.paymentModeDelegate.netBankingDelegate;
            if (!isNetBankingExperimentDisabled() && !str.contains("upiTxn")) {
                try {
                    callback.onSuccess(new JSONObject(str).toString());
                } catch (JSONException e11) {
                    FirebaseCrashlytics.getInstance().recordException(e11);
                    e11.printStackTrace();
                }
            }
        }
        try {
            callback.onSuccess(new JSONObject(str).getJSONObject("otherInfo").toString());
        } catch (JSONException e12) {
            FirebaseCrashlytics.getInstance().recordException(e12);
            e12.printStackTrace();
        }
    }

    @Override
    public void showDownTimeModes(List<DownTimeMOP> list) {
        this.paymentModeDelegate.setDownTimeModes(list);
    }

    /**
     * Checks first, so repeated calls do not show the dialog again.
     */
    public void showProgressDialog() {
        if (!this.progressDialogTextDim.isShowing()) {
            this.progressDialogTextDim.show();
        }
    }

    /**
     * Leaves 75 pixels above the target view after scrolling.
     */
    public void scrollVerticallyToPosition(View view) {
        smoothScrollToView(this.scrollView, view, 75);
    }

    /**
     * Saves the order id that onActivityResult later polls with, launches the chosen app through
     * the gateway, and sets the flags that allow one polling run on return.
     */
    @Override
    public void sendUpiIntent(@NotNull PaymentResponse paymentResponse, @NotNull String appPackage, boolean autoRenew) {
        this.order_id = paymentResponse.getData().getOrderId();
        this.jusPayGateway.initiateUpiIntent(paymentResponse, appPackage);
        this.funnelTracker.track(new TrackingEvent.ScreenTimeEvent(new PaymentScreen.PaymentGateway("UPI"), PPEventType.EventStart));
        BottomSheetDialogFragment bottomSheetDialogFragment2 = this.bottomSheetDialogFragment;
        if (bottomSheetDialogFragment2 != null) {
            bottomSheetDialogFragment2.dismiss();
        }
        showProgressDialog();
        this.isPaymentInitiated = true;
        this.isUPIIntentUserCancelled = false;
        this.isStopApi = false;
    }

    @Override
    protected void setStatusBarColorForLollyPop() {
        setStatusBarColorForLollyPop(getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.txt_error_loading_page, 0).show();
        finish();
    }

    @Override
    public void showPP2() {
        Toast.makeText(this, R.string.transaction_cancelled, 0).show();
    }

    @Override
    public void showThankYouPage(@NotNull String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("Launch Thank you page ");
        sb.append(str);
        this.thankYouPageLauncher.launch(this, str, null);
        finish();
    }

    /**
     * The running timer sees this flag on its next tick, cancels itself and resets the count.
     */
    @Override
    public void stopCallingApi() {
        this.isStopApi = true;
        dismissProgressDialog();
    }

    @Override
    public void trackOnFireBase(String str) {
        FirebaseTracking.INSTANCE.trackEvent(str);
    }

    /**
     * Launches the payment flow again with a "failed_to_generate_cart" referral; this activity is
     * not finished here.
     */
    @Override
    public void onCartGenerationFailed(String str) {
        this.paymentsFlowLauncher.launch(this, "payment_new_activity", PaymentUtils.Companion.getPaymentReferralModel(new EventJourney("payment_new_activity", "failed_to_generate_cart", "", "", "", "failed_to_generate_cart", null, null)), null, null, true, false, false, -1, getBlueTickEntryPoint());
    }

    @Override
    public void updateMastroAllowed(boolean allowed) {
        setMastroAllowed(allowed);
    }

    public BlueTickEntryPoint getBlueTickEntryPoint() {
        if (this.orderSummaryDetails != null) {
            return this.orderSummaryDetails.getBlueTickEntryPoint();
        }
        return null;
    }

    /**
     * Makes the same window flag changes and colour call as applyStatusBarColor, but sets the
     * flags in the opposite order.
     */
    @Override
    protected void setStatusBarColorForLollyPop(int color) {
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().clearFlags(67108864);
        getWindow().setStatusBarColor(color);
    }

    static Timer getConfirmationTimer() {
        return timerTaskConfirmation;
    }

    public String getBoosterAmount() {
        return getIntent().getStringExtra("boosterAmount");
    }

    /**
     * Forwards the remaining time to the delegate; null events are ignored.
     */
    @Subscribe
    public void onEvent(OtpTimer otpTimer) {
        if (otpTimer != null) {
            this.paymentModeDelegate.updateOtpTimer(otpTimer.getRemainingTime());
        }
    }
}
