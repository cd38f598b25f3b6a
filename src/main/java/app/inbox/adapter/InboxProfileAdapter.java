/*
 * Shows inbox profile cards in a RecyclerView through a list delegate that handles any tagged item
 * wrapping MiniProfileData. On each bind the view holder clears its views and creates a
 * NotificationList presenter from the position, profile, tag and the shared InboxCallback. The
 * holder passes itself to that presenter as the view. The presenter can then fill in the name,
 * avatar, details, status messages and action buttons through the show and set methods below.
 * Clicks go back to the presenter, to InboxCallback, or to ActionCallback lambdas passed in with
 * each button. A photo request is sent over the network, and on success the card and the local
 * profile table are both marked.
 */
package app.inbox.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nairshaadi.android.R;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.models.profile.menu.ProfileMenu;
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.RequestSendPhotoPasswordModel;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseViewHolder;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.inbox.base.TaggedItem;
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.utils.CallToAction;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.di3.InjectorHolder;
import app.di3.TokenStore;
import app.ui.delegate.ViewDelegate;
import app.ui.model.ListItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.inbox.callback.InboxCallback;

import payment.launch.PaymentLauncher;

/**
 * Delegate for one row type. The host adapter asks isForViewType whether an item belongs here,
 * then calls createViewHolder and bindViewHolder. The context, callback and referral model are
 * shared by every holder this delegate creates.
 */
public class InboxProfileAdapter implements ViewDelegate<List<TaggedItem>> {

    /**
     * Used only to log a failed photo-request call.
     */
    private final Logger logger = Logger.getLogger(InboxProfileAdapter.class.getName());
    /**
     * Receives the inbox-level actions every card can start: premium CTA clicks, upgrade, unhide
     * and profile events.
     */
    InboxCallback callback;
    /**
     * Public and not set by this constructor, so it must be non-null before a two-party-pay
     * upgrade click. Otherwise the launch call throws.
     */
    public PaymentLauncher paymentLauncher;
    private final Context context;
    /**
     * Passed unchanged to the upgrade callback and to the payment launcher, so every card shares
     * the same referral data.
     */
    private final PaymentReferralModel referralModel;
    private final PreferenceUtil preferenceUtil;



    /**
     * Caches the preference helper once for the network manager. inject(this) runs last, after the
     * explicit fields are set, so it can fill the remaining injectable members.
     */
    public InboxProfileAdapter(Context context, InboxCallback callback, PaymentReferralModel referralModel) {
        this.callback = callback;
        this.context = context;
        preferenceUtil = PreferenceUtil.getInstance(context);
        this.referralModel = referralModel;
        InjectorHolder.getInjector().inject(this);
    }

    /**
     * Inflates the card layout without attaching it (attachToRoot false). The RecyclerView adds
     * the view itself when it lays the row out.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_inbox_profile, parent, false);
        return new InboxProfileViewHolder(root);
    }

    /**
     * Always 0. This value becomes the delegate's view type, so it must not clash with the types
     * of other delegates in the same list.
     */
    public int getBaseItemCount () {
        return 0;
    }

    @Override
    public int getViewType() {
        return getBaseItemCount();
    }

    /**
     * Matches on the runtime type of the wrapped value only; the tag is not checked. Any item
     * whose value is a MiniProfileData gets this card layout.
     */
    @Override
    public boolean isForViewType(@NonNull List<TaggedItem> items, int position) {
        return items.get(position).getValue() instanceof MiniProfileData;
    }

    /**
     * The item is looked up with the holder's current adapter position, while the position
     * parameter is forwarded unchanged to bind and on to the presenter. The value is cast to
     * ListItem, which relies on isForViewType having matched MiniProfileData.
     */
    @Override
    public void bindViewHolder(@NonNull List<TaggedItem> items, int position, RecyclerView.ViewHolder holder) {
        InboxProfileViewHolder holderInbox = (InboxProfileViewHolder) holder;
        TaggedItem taggedItem = items.get(holder.getAdapterPosition());
        holderInbox.bind(position, (ListItem) taggedItem.getValue(), (String) taggedItem.getTag());
    }

    /**
     * A single recycled card. It finds its child views once, in the constructor, and then
     * implements the InboxProfileView calls the presenter makes. Because holders are reused, every
     * view a show method turns on must be turned off again in onDataBound.
     */
    public class InboxProfileViewHolder extends BaseViewHolder implements InboxProfileView, View.OnClickListener {
        /**
         * Replaced on every bind and destroyed in onDataBound. The click handlers read it at click
         * time, so they always act on the profile currently bound.
         */
        protected InboxProfilePresenter presenter;
        public ImageView avatarView;
        public TextView nameView;
        private final TextView physicalCasteView;
        private final TextView locationEducationView;
        private final TextView professionView;
        public ImageView membershipTagView;
        public TextView messageInfoView;
        public TextView twoPartyPayMessageView;
        private final TextView activeDurationView;
        /**
         * Keeps the add-photo dialog from opening twice. Only the two dialog button handlers set
         * it back to false.
         */
        boolean dialogShown = false;
        private final TextView premiumMessageView;
        private final View dropDownOptions;
        public ViewGroup twoButtonsLayout;
        public TextView ctaButton1;
        public TextView ctaButton2;
        private final TextView ctaButton4;
        public RelativeLayout premiumMessageLayout;
        private final RelativeLayout twoPartyPayLayout;
        private final LinearLayout headerWithTextLayout;
        private final TextView ctaHeaderView;
        private final TextView clickableTextView;
        private final TextView upgradeNowView;
        private final TextView facebookView;
        private final TextView photoRequestView;
        private final TextView photoBgView;
        private final View whatsappCtaView;
        public View rootView;
        public RelativeLayout parentLayout;
        public AppCompatImageView recentlyJoinedBadge;

        public View whatsappCtaContainer;
        private final View writeMessageCtaView;
        private final View viewContactCtaView;
        public View actionButtonsView;
        public View ctaWithContextGroup;

        /**
         * All lookups happen once here, so bind and the show methods only toggle visibility and
         * text. The four listeners set at the end all go to onClick, which dispatches on the view
         * id.
         */
        public InboxProfileViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            parentLayout = itemView.findViewById(R.id.item_inbox_profile_rl_parent);
            actionButtonsView = itemView.findViewById(R.id.item_inbox_profile_include_action_buttons);
            premiumMessageView = itemView.findViewById(R.id.item_inbox_profile_tv_premium_message);
            twoButtonsLayout = itemView.findViewById(R.id.item_invite_cta_ll_two_buttons);
            premiumMessageLayout = itemView.findViewById(R.id.item_inbox_profile_rl_premium_message);
            dropDownOptions = itemView.findViewById(R.id.drop_down_options);
            avatarView = itemView.findViewById(R.id.item_inbox_profile_iv_avatar);
            membershipTagView = itemView.findViewById(R.id.item_inbox_profile_iv_membership_tag);
            recentlyJoinedBadge = itemView.findViewById(R.id.iv_recently_joined_badge);
            nameView = itemView.findViewById(R.id.item_inbox_profile_tv_name);
            physicalCasteView = itemView.findViewById(R.id.item_inbox_profile_tv_physical_caste_detail);
            locationEducationView = itemView.findViewById(R.id.item_inbox_profile_tv_location_education);
            professionView = itemView.findViewById(R.id.item_inbox_profile_tv_profession_earning);
            twoPartyPayMessageView = itemView.findViewById(R.id.item_inbox_profile_rl_two_party_pay_message);
            activeDurationView = itemView.findViewById(R.id.item_inbox_profile_tv_active_duration);
            ctaButton1 = itemView.findViewById(R.id.item_invite_cta_tv_button1);
            ctaButton2 = itemView.findViewById(R.id.item_invite_cta_tv_button2);
            ctaButton4 = itemView.findViewById(R.id.item_invite_cta_tv_button4);
            headerWithTextLayout = itemView.findViewById(R.id.item_invite_cta_ll_header_with_text_click);
            ctaHeaderView = itemView.findViewById(R.id.item_invite_cta_tv_header);
            clickableTextView = itemView.findViewById(R.id.item_invite_cta_tv_clickable_text);
            messageInfoView = itemView.findViewById(R.id.item_inbox_profile_tv_message_info_layer);

            ctaWithContextGroup = itemView.findViewById(R.id.group_cta_with_context_msg);

            upgradeNowView = itemView.findViewById(R.id.item_inbox_profile_tv_upgrade_now);
            twoPartyPayLayout = itemView.findViewById(R.id.item_inbox_profile_rl_two_party_pay);
            facebookView = itemView.findViewById(R.id.item_inbox_profile_tv_facebook);
            photoRequestView = itemView.findViewById(R.id.tv_pht_request);
            photoBgView = itemView.findViewById(R.id.tv_pht_bg);

            whatsappCtaContainer = itemView.findViewById(R.id.inbox_whatsapp_cta_container);
            whatsappCtaView = itemView.findViewById(R.id.ctaWhatsapp);
            writeMessageCtaView = itemView.findViewById(R.id.ctaWriteMessage);
            viewContactCtaView = itemView.findViewById(R.id.ctaViewContact);

            // upgradeNowView and facebookView start out routed to onClick. showLockedMessage later
            // replaces both listeners with direct lambdas.
            parentLayout.setOnClickListener(this);
            clickableTextView.setOnClickListener(this);
            upgradeNowView.setOnClickListener(this);
            facebookView.setOnClickListener(this);

        }

        /**
         * Switches the card from the two-button layout to the drop-down menu plus the WhatsApp,
         * message and contact CTA row. Each of those three CTAs sends the currently bound model to
         * onPremiumCtaClick with a premium-intent string.
         */
        @Override
        public void showMenuOptions(Map<ProfileMenu, ActionCallback> menu) {
            twoButtonsLayout.setVisibility(View.GONE);
            ctaWithContextGroup.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.VISIBLE);
            // The menu map is captured in this lambda, so a later call to showMenuOptions replaces
            // it with the new map.
            dropDownOptions.setOnClickListener((v) -> {
                RecentChat.showProfileMenu(dropDownOptions, menu, context);
            });
            whatsappCtaView.setOnClickListener(v -> callback.onPremiumCtaClick((MiniProfileData) getModel(), PremiumIntent.app_premiumcta_whatsapp.toString()));
            writeMessageCtaView.setOnClickListener(v -> callback.onPremiumCtaClick((MiniProfileData)getModel(), PremiumIntent.app_premiumcta_whatsapp.toString()));
            viewContactCtaView.setOnClickListener(v -> callback.onPremiumCtaClick((MiniProfileData)getModel(), PremiumIntent.app_premiumcta_call.toString()));
        }

        /**
         * Resets the holder before it shows another profile. The old presenter is destroyed and
         * dropped, and each optional section is set to GONE. Without this a recycled card would
         * keep the previous profile's messages, buttons or photo-request label.
         */
        @Override
        public void onDataBound() {
            // free resource
            if (presenter != null) {
                presenter.destroy();
                presenter = null;
            }
            twoPartyPayLayout.setVisibility(View.GONE);
            messageInfoView.setVisibility(View.GONE);
            ctaWithContextGroup.setVisibility(View.GONE);
            premiumMessageLayout.setVisibility(View.GONE);
            activeDurationView.setVisibility(View.GONE);
            photoRequestView.setVisibility(View.GONE);
            photoBgView.setVisibility(View.GONE);

            professionView.setText("");
            professionView.setVisibility(View.GONE);
            twoButtonsLayout.setVisibility(View.GONE);
            ctaButton1.setVisibility(View.GONE);
            ctaButton2.setVisibility(View.GONE);

            headerWithTextLayout.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.GONE);
            dropDownOptions.setVisibility(View.GONE);

            // dimCtaButton lowers ctaButton2 to 0.2 alpha, so both buttons go back to full opacity
            // here. A reused holder would otherwise start out dimmed.
            ctaButton2.setAlpha((float) 1.0);
            ctaButton1.setAlpha((float) 1.0);

        }

        /**
         * super.bind runs first and gets the same position, item and tag. A new presenter is then
         * created with this holder as its view and started. The cast to MiniProfileData relies on
         * isForViewType having accepted the item.
         */
        @Override
        public void bind(int position, ListItem listItem, String tag) {
            super.bind(position, listItem, tag);
            presenter = new NotificationList(position, callback, (MiniProfileData) listItem, this, tag);
            presenter.start();
        }

        /**
         * Passes the request type, error text, profile and show_ptax flag straight to the shared
         * utility, together with this adapter's context.
         */
        @Override
        public void handleErrorResponse (String requestType, String errorMessage,
                                         MiniProfileData profile, boolean show_ptax ){
            ZalvaraUtils.handleErrorResponse(context, requestType, errorMessage, profile, show_ptax);
        }

        @Override
        public void showProfession (String profession) {
            professionView.setVisibility(View.VISIBLE);
            professionView.setText(profession);
        }

        /**
         * The primary action lives on ctaButton2. Showing it hides the drop-down, the WhatsApp row
         * and the context CTA group, which showMenuOptions and showSecondaryCta turn on.
         */
        @Override
        public void showPrimaryCta (int iconRes, int titleRes, ActionCallback action){
            twoButtonsLayout.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.GONE);
            ctaButton2.setVisibility(View.VISIBLE);
            ctaWithContextGroup.setVisibility(View.GONE);
            ctaButton2.setText(CallToAction.getCTALabel(titleRes, context));
            // The icon is placed above the label (top compound drawable), at its intrinsic size.
            ctaButton2.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(iconRes), null, null);
            ctaButton2.setOnClickListener((v) -> invokeCtaAction(action, v));
        }

        /**
         * The clicked view is not used; only the supplied action runs.
         */
        private static void invokeCtaAction (ActionCallback action, View v){
            action.run();
        }

        /**
         * The tertiary action uses ctaButton1, the other half of the two-button layout. It does
         * not touch ctaButton2, so it can appear next to a primary CTA.
         */
        @Override
        public void showTertiaryCta (int iconRes, int titleRes, ActionCallback action){
            twoButtonsLayout.setVisibility(View.VISIBLE);
            ctaButton1.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.GONE);
            ctaWithContextGroup.setVisibility(View.GONE);
            ctaButton1.setText(CallToAction.getCTALabel(titleRes, context));
            ctaButton1.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(iconRes), null, null);
            ctaButton1.setOnClickListener((v) -> invokeCallbackAction(action, v));
        }

        private static void invokeCallbackAction (ActionCallback action, View v){
            action.run();
        }

        /**
         * The secondary action sits in the context group on ctaButton4 and hides ctaButton2. The
         * primary and secondary CTAs therefore cancel each other out, and whichever is called last
         * sets what the user sees.
         */
        @Override
        public void showSecondaryCta (int iconRes, int titleRes, ActionCallback action){
            twoButtonsLayout.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.GONE);
            ctaButton2.setVisibility(View.GONE);
            ctaWithContextGroup.setVisibility(View.VISIBLE);
            ctaButton4.setText(CallToAction.getCTALabel(titleRes, context));
            ctaButton4.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(iconRes), null, null);
            ctaButton4.setOnClickListener((v) -> invokeSecondaryAction(action, v));
        }

        private static void invokeSecondaryAction (ActionCallback action, View v){
            action.run();
        }

        /**
         * Lowers only ctaButton2, the primary CTA, to 20 percent opacity. onDataBound restores it
         * to 1.0.
         */
        @Override
        public void dimCtaButton () {
            ctaButton2.setAlpha((float) 0.2);
        }

        /**
         * Shows the photo-request label and its background together. It is the clickable
         * counterpart of showPhotoRequestSent, which reuses the same two views with different text
         * and colour and no new listener.
         */
        @Override
        public void showRequestPhotoCta () {
            photoRequestView.setVisibility(View.VISIBLE);
            photoBgView.setVisibility(View.VISIBLE);
            photoRequestView.setText(R.string.inbox_action_request_photo);
            photoRequestView.setTextColor(Color.parseColor("#22c3d9"));
            photoRequestView.setOnClickListener((v) -> onRequestPhotoClick(v));
        }

        /**
         * Converts the profile's action date from a 14-digit year-to-second timestamp to day and
         * short month. It then picks the request wording from the request type, ignoring case. For
         * a type other than photo or contact, request stays null and is passed to the format
         * string as is.
         */
        @Override
        public void showRequestSent () {
            String date = DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM", presenter.getProfile().getActionDate());
            String request = null;
            if (presenter.getProfile().getRequestType() != null && presenter.getProfile().getRequestType().equalsIgnoreCase("photo")) {
                request = context.getString(R.string.inbox_request_add_photo);
            } else if (presenter.getProfile().getRequestType() != null && presenter.getProfile().getRequestType().equalsIgnoreCase("contact")) {
                request = context.getString(R.string.inbox_requested_verify_phone);
            }
            String info = context.getString(R.string.inbox_msg_requested_sent
                    , PreferenceManager.getHimHerPartner(context), request, date);

            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoView.setText(info);
        }

        /**
         * The photo wording is the default and is swapped only for a contact request. The sentence
         * then depends on which side of the request the logged-in member is on. If the stored
         * login matches the profile's "to" field, the member accepted it. If it matches "from",
         * the other profile accepted it. If neither matches, message stays null and setText shows
         * empty text.
         */
        @Override
        public void showAcceptedRequest () {
            String message = null;
            String date = DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM", presenter.getProfile().getAcceptedDate());
            String request = context.getString(R.string.inbox_accepted_photo);

            if ("contact".equalsIgnoreCase(presenter.getProfile().getRequestType()) ){
                request = context.getString(R.string.inbox_accepted_phone);
            }

            if (PreferenceUtil.getInstance(context).getPreference("logger_memberlogin").equalsIgnoreCase(presenter.getProfile().getTo())) {
                message = context.getString(R.string.inbox_msg_member_accepted_request
                        , PreferenceManager.getHisHerPartner(context), request, date);
            } else if (PreferenceUtil.getInstance(context).getPreference("logger_memberlogin").equalsIgnoreCase(presenter.getProfile().getFrom())) {
                message = context.getString(R.string.inbox_msg_profile_accepted_request
                        , PreferenceManager.getHeSheUpperCasePartner(context), request, date);
            }

            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoView.setText(message);
        }

        @Override
        public void showDeclinedByOther () {
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setText(context.getString(R.string.inbox_msg_decline_your_invitation, PreferenceManager.getHeSheUpperCasePartner(context)));
        }

        @Override
        public void showDeclinedInvitation () {
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setText(context.getString(R.string.inbox_msg_you_declined_invitation, PreferenceManager.getHisHerPartner(context)));
        }

        /**
         * Only a short toast; no view state changes.
         */
        @Override
        public void showReminderTooltip () {
            Toast.makeText(context, context.getString(R.string.tooltip_reminder), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showInvitationCancelled () {
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setText(R.string.inbox_msg_you_cancelled_invitation);
        }

        @Override
        public void showInvitationCancelledByOther () {
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setText(context.getString(R.string.inbox_msg_cancelled_your_invitation,
                    PreferenceManager.getHeSheUpperCasePartner(context),
                    PreferenceManager.getHisHerPartner(context)));
        }

        /**
         * Sends a photo request for the given profile. On success the card and the local table are
         * marked as requested through markPhotoRequestSent. On a failure response with a non-null
         * error, the presenter handles it. Exceptions thrown while building or sending the request
         * are caught, reported to Crashlytics and logged.
         */
        void sendPhotoRequest (final MiniProfileData profile, final Bundle args){
            try {
                ZalvaraNetworkManager zalvaraNetworkManager = new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener() {
                    @Override
                    public void onSuccessResponse(Object successResponse) {

                        // The success model is filled with a status of "200" and a message built
                        // from a template. updateErrorMsg fills the template's placeholders with
                        // values from the profile.
                        RequestSendPhotoPasswordModel model = new RequestSendPhotoPasswordModel();
                        model.setStatus("200");
                        RequestSendPhotoPasswordModel.PhotoRequestData data = model.new PhotoRequestData();
                        String message = "Photo Request Sent";
                        data.setStatus_header(message);
                        data.setStatus_message(ZalvaraUtils.updateErrorMsg(
                                "Your photo request has been sent to {display_name_profile} and {he_she} has been added to your Photo Request Sent list. We will notify you once {he_she} has added photo(s).",
                                profile));
                        model.setData(data);
                        markPhotoRequestSent(profile);

                    }

                    @Override
                    public void onFailureResponse(SOARecommendationModel.Error error) {
                        if (error != null) {
                            // The presenter is read when the response arrives, so it is whichever
                            // presenter is bound to this holder at that moment.
                            presenter.onRequestError(error, profile);
                        }
                    }

                    @Override
                    public void onApiFailed(Throwable error) {

                    }
                });
                // "photo" becomes the request type. The target profile id comes from the
                // "profileid" bundle key.
                SaveRequestRawReqestModel saveRequestRawReqestModel = buildRequestModel(args, "photo");
                zalvaraNetworkManager.saveRequest(saveRequestRawReqestModel);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                logger.log(Level.SEVERE, "Exception while calling request photo api");
            }
        }

        /**
         * Builds the save-request body. "from" is the logged-in member login read from preferences
         * and "to" is the "profileid" argument. A personalised message is attached only when the
         * bundle has one. The metadata is built with source code 100, which the existing comment
         * in buildMetadata describes as the save-request source.
         */
        protected SaveRequestRawReqestModel buildRequestModel(Bundle args, String request_type) {

            String memberLogin = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");

            SaveRequestRawReqestModel saveRequestRawReqestModel = new SaveRequestRawReqestModel();

            SaveReqDataModel saveReqDataModel = new SaveReqDataModel();
            saveReqDataModel.setType(request_type);
            saveReqDataModel.setFrom(memberLogin);
            saveReqDataModel.setTo(args.getString("profileid"));
            if (args.getString("personalisedmessage") != null) {
                Message messageModel = new Message();
                messageModel.setPersonalizedMessage(args.getString("personalisedmessage"));
                saveRequestRawReqestModel.setMessage(messageModel);
            }

            saveRequestRawReqestModel.setData(saveReqDataModel);

            Metadata metadataModel = buildMetadata(args, 100);
            saveRequestRawReqestModel.setMetadata(metadataModel);

            return saveRequestRawReqestModel;
        }

        /**
         * Fills request metadata from the bundle and from fixed values. "se" is always copied,
         * even when it is null. "from_action" is copied only when present. The channel, entry
         * point (the decoded token) and platform are set on every call.
         */
        protected Metadata buildMetadata(Bundle args, int source_enum) {

            Metadata metadata = new Metadata();
            metadata.setSe(args.getString("se"));
            if (args.getString("from_action") != null) {
                metadata.setFrom_action(args.getString("from_action"));
            }
            metadata.setChannel("mobile_profile");

            if (!TextUtils.isEmpty("")) {
                // 100: save request source, 101: action source
                switch (source_enum) {
                    case 100:
                        metadata.setSource("");
                        break;

                    case 101:
                        metadata.setActionSource("");
                        break;
                }
            }

            metadata.setEntryPoint(TokenStore.INSTANCE.getDecodedToken());

            // Each event key is copied into two metadata fields, old and new names, and only when
            // it is present and non-empty. An empty "evt_loc" therefore leaves both location
            // fields unset instead of setting them to an empty string.
            if (hasNonEmptyKey("evt_loc", args)) {
                final String evtLoc = args.getString("evt_loc");
                if (evtLoc != null && !evtLoc.equalsIgnoreCase("")) {
                    metadata.setEvtLoc(evtLoc);
                    metadata.setEventLoc(evtLoc);
                }
            }

            if (hasNonEmptyKey("evt_ref", args)) {
                final String evtRef = args.getString("evt_ref");
                if (evtRef != null && !evtRef.equalsIgnoreCase("")) {
                    metadata.setEvtRef(evtRef);
                    metadata.setEventReferrer(evtRef);
                }
            }
            metadata.setPlatform(AppConstants.OS);
            return metadata;

        }
        /**
         * True only when the key exists, its string value is not null and it is not empty. The
         * empty check uses equalsIgnoreCase(""), which behaves like equals for an empty string.
         */
        boolean hasNonEmptyKey(String key, Bundle args){
            return (args.containsKey(key)
                    && args.getString(key) != null
                    && !args.getString(key).equalsIgnoreCase(""));
        }

        /**
         * Updates the in-memory profile and the card first, so the user sees "request sent" even
         * if the database step fails. It then loads the stored rows for the same member login,
         * marks the first one and writes the list back in one transaction. Database errors are
         * reported and swallowed, and the method returns true in every case.
         */
        protected boolean markPhotoRequestSent (MiniProfileData profileData){

            profileData.setPhotograph_status("photo_request_sent");
            showPhotoRequestSent();

            AbstractDao<MiniProfileData, String> miniProfileData = null;
            try {
                miniProfileData = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
                List<MiniProfileData> dataList = miniProfileData.queryDeep(new AbstractDao.ColumnPair<>("MEMBERLOGIN", profileData.getMemberlogin()));
                // No stored row for this login means nothing is written; only the in-memory object
                // and the card change.
                if (dataList.size() > 0) {
                    MiniProfileData temp = dataList.get(0);
                    temp.setPhotograph_status("photo_request_sent");
                    miniProfileData.insertInTx(dataList, true);
                }
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            return true;

        }


        /**
         * This method and the three below read their values again on each call instead of caching
         * them. The presenter therefore sees the current membership, hidden state, photo status
         * and NRI-plus flag.
         */
        @Override
        public boolean isPremium () {
            return AppConstants.isPremium(context);
        }

        @Override
        public boolean isMemberHidden () {
            return ZalvaraUtils.isMemberHidden(context);
        }

        @Override
        public String getPhotographStatus () {
            return PreferenceUtil.getInstance(context).getPreference("logger_photograph_status");
        }

        @Override
        public String getNriPlusStatus () {
            return PreferenceUtil.getInstance(context).getPreference("is_member_nri_plus");
        }

        /**
         * Fades the card from the blue highlight to white over 5000 ms by interpolating ARGB
         * values. Each frame calls setBackgroundColor on parentLayout, which replaces the shaped
         * drawable set by setCardBackground with a plain colour.
         */
        @Override
        public void animateBackground () {
            int initialColor = context.getResources().getColor(R.color.blueBackground);
            int finalColor = context.getResources().getColor(R.color.white);

            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), initialColor, finalColor);
            colorAnimation.setDuration(5000);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    parentLayout.setBackgroundColor((Integer) animator.getAnimatedValue());//Setting the animated value
                }
            });
            colorAnimation.start();
        }

        @Override
        public void setHiddenState (boolean isHidden){

        }

        @Override
        public void showPhysicalCaste (String message){
            physicalCasteView.setVisibility(View.VISIBLE);
            physicalCasteView.setText(message);
        }

        /**
         * Turns the photo-request label into a grey "request sent" status. The click listener from
         * showRequestPhotoCta is kept, so the label stays clickable.
         */
        @Override
        public void showPhotoRequestSent () {
            photoRequestView.setVisibility(View.VISIBLE);
            photoBgView.setVisibility(View.VISIBLE);
            photoRequestView.setText(R.string.inbox_msg_request_sent);
            photoRequestView.setTextColor(Color.parseColor("#51505d"));
        }

        /**
         * Free members see the message cut to 75 characters inside the formatted view-profile HTML
         * string. Other members see the full message in quotes. In both cases a leading "I"
         * placeholder is added, and an ImageSpan over the first two characters draws the invite
         * icon there.
         */
        @SuppressLint("StringFormatInvalid")
        @Override
        public void showViewProfileMessage (String message, boolean is_free_member){
            premiumMessageLayout.setVisibility(View.VISIBLE);
            premiumMessageView.setVisibility(View.VISIBLE);
            if (is_free_member) {
                SpannableString emoji = new SpannableString("I" + Html.fromHtml(context.getString(R.string.inbox_view_profile, truncate(message, 75))));
                premiumMessageView.setText(Html.fromHtml(context.getString(R.string.inbox_view_profile, truncate(message, 75))));
                emoji.setSpan(new ImageSpan(context, R.drawable.wrapped_invite_msg_14dp), 0, 2, 0);

                // The highlight offset is searched for in the text before the placeholder is
                // added, then applied to the prefixed SpannableString.
                int start = premiumMessageView.getText().toString().indexOf("View Profile");
                emoji.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_4)),
                        start, start + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                premiumMessageView.setText(emoji);
            } else {
                SpannableString emoji = new SpannableString("I" + "\"" + message + "\"");
                emoji.setSpan(new ImageSpan(context, R.drawable.wrapped_invite_msg_14dp), 0, 2, 0);
                premiumMessageView.setText(emoji);
            }
        }

        /**
         * Cuts the string to at most length characters. An 80-character message with a length of
         * 75 keeps its first 75 characters; a 10-character one is returned unchanged.
         */
        public String truncate (String value, int length){
            return value.length() > length ? value.substring(0, length) : value;
        }

        /**
         * Does nothing when displayName is empty. Otherwise it hides the premium message and shows
         * the two-party-pay block. The display name is bolded where it appears, and a lock icon
         * replaces the leading placeholder. The upgrade and Facebook listeners are set again here,
         * replacing the onClick routing set up in the constructor.
         */
        @Override
        public void showLockedMessage (String displayName, String messageId, String twoPayMessage){

            if (!TextUtils.isEmpty(displayName)) {
                premiumMessageLayout.setVisibility(View.GONE);

                premiumMessageView.setVisibility(View.GONE);
                twoPartyPayLayout.setVisibility(View.VISIBLE);


                SpannableString emoji = new SpannableString("I" + twoPayMessage);
                // The bold range is found by indexOf in twoPayMessage and ends one character past
                // the name. It is then applied to the text with the one-character "I" prefix.
                if (twoPayMessage.contains(displayName)) {
                    int start = twoPayMessage.indexOf(displayName);
                    int end = start + displayName.length() + 1;
                    emoji.setSpan(new StyleSpan(Typeface.BOLD), start,
                            end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                emoji.setSpan(new ImageSpan(context, R.drawable.svg_invite_lock), 0, 1, 0);
                twoPartyPayMessageView.setText(emoji);
                upgradeNowView.setOnClickListener((vi) -> onTwoPartyPayInvite(messageId,vi));
                facebookView.setOnClickListener((vi) -> onFacebookClick(vi));

            }

        }

        /**
         * Starts payment with the two-way-pay invitation source, the shared referral model and
         * this message id. The cast requires the adapter's context to be an Activity.
         */
        private void onTwoPartyPayInvite(String messageId, View vi) {
           paymentLauncher.launch((Activity) context, "app_2waypay_invitation", referralModel, messageId, null, true, false, false, -1, null);
        }

        /**
         * Starts Facebook login with read permissions public_profile and user_friends. Like the
         * payment launch, it needs an Activity context.
         */
        private void onFacebookClick(View vi) {
            LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile", "user_friends"));
        }

        /**
         * The bundle holds only "profileid", so buildMetadata gets no "se", "from_action" or event
         * keys for a request started from the card.
         */
        private void onRequestPhotoClick(View v){
            Bundle args = new Bundle();
            args.putString("profileid", presenter.getProfile().getMemberlogin());
            this.sendPhotoRequest(presenter.getProfile(), args);
        }

        private void onHiddenUnhideClick(View v){
            callback.unhideProfile();
        }

        /**
         * Clearing the flag lets the add-photo dialog open again the next time the presenter asks
         * for it.
         */
        private void onPhotoDialogCancel (DialogInterface dialog, int id){
            this.dialogShown = false;
        }

        /**
         * Opens the photo-upload screen, then clears the flag so the dialog can appear again
         * later.
         */
        private void onPhotoDialogAdd (DialogInterface dialog, int id){
            Intent intent = new Intent(context, MemberPhotoActivity.class);
            context.startActivity(intent);
            this.dialogShown = false;
        }

        @Override
        public void setName (String name){
            nameView.setText(name);
        }

        /**
         * Spotlight takes priority over bold listing. A profile with both flags gets the spotlight
         * frame, and one with neither gets the plain rounded shape.
         */
        @Override
        public void setCardBackground (MiniProfileData data) {
            if (data.isIs_spotlight()) {
                parentLayout.setBackgroundResource(R.drawable.rl_spotlight);
            } else if(data.isIs_bold_listing()) {
                parentLayout.setBackgroundResource(R.drawable.rl_boldlisting);
            } else {
                parentLayout.setBackgroundResource(R.drawable.rl_round_shape);
            }
        }

        @Override
        public void setActiveDuration (String activeDuration){
            activeDurationView.setText(activeDuration);
            activeDurationView.setVisibility(View.VISIBLE);
        }

        @Override
        public void showLocationEducation (String educationAndCity){
            locationEducationView.setVisibility(View.VISIBLE);
            locationEducationView.setText(educationAndCity);
        }

        /**
         * Handles the four listeners set in the constructor. The upgrade and Facebook cases are
         * used only until showLockedMessage replaces those listeners. The clickable unhide text
         * calls the same callback as the header row set up in showHiddenProfile.
         */
        @Override
        public void onClick (View view){
            switch (view.getId()) {
                case R.id.item_inbox_profile_rl_parent:
                    // Opening the profile is left to the presenter, which holds the profile and
                    // position for this card.
                    presenter.onProfileClick();
                    break;

                case R.id.item_inbox_profile_tv_upgrade_now:
                    callback.onUpgradeClick(presenter.getProfile(), referralModel);
                    break;

                case R.id.item_inbox_profile_tv_facebook:
                    LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile", "user_friends"));
                    break;
                case R.id.item_invite_cta_tv_clickable_text:
                    callback.unhideProfile();
                    break;
            }
        }

        @Override
        public void showInfoMessage (String infoMessage){
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoView.setText(infoMessage);
        }

        @Override
        public void hideMessageInfo () {
            messageInfoView.setVisibility(View.GONE);
        }

        @Override
        public void showMessageInfo (String message){
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setText(message);
        }

        /**
         * Replaces the two-button row with a header and an "unhide now" link. The whole header row
         * and the link text (through onClick) both lead to callback.unhideProfile.
         */
        @Override
        public void showHiddenProfile () {
            headerWithTextLayout.setVisibility(View.VISIBLE);
            twoButtonsLayout.setVisibility(View.GONE);
            ctaHeaderView.setText(R.string.inbox_msg_hidden_profile);
            clickableTextView.setText(R.string.inbox_event_unhide_now);
            headerWithTextLayout.setOnClickListener((v) -> onHiddenUnhideClick(v));

        }

        /**
         * The recently-joined badge and the membership tag are exclusive. When the badge shows,
         * the tag is hidden; otherwise the shared utility sets the tag from the profile.
         */
        @Override
        public void showMembershipTag (MiniProfileData profileData){
            if (profileData.isRecentlyJoined()) {
                recentlyJoinedBadge.setVisibility(View.VISIBLE);
                membershipTagView.setVisibility(View.GONE);
            } else {
                recentlyJoinedBadge.setVisibility(View.GONE);
                ZalvaraUtils.setMemberShipTag(profileData, membershipTagView);
            }
        }

        /**
         * Shows at most one dialog per holder while dialogShown is true. An empty title or message
         * falls back to the default strings, and the default message includes the profile's
         * display name. The flag is set before the dialog is built, so another call during
         * creation does nothing.
         */
        @Override
        public void showAddPhotoDialog (String title, String message, final MiniProfileData profile){
            if (!dialogShown) {
                String dialogTitle = TextUtils.isEmpty(title) ? context.getResources().getString(R.string.dialog_addPhotoTitle) : title;
                String dialogMessage = TextUtils.isEmpty(message) ? context.getResources().getString(R.string.dialog_message_add_photo, profile.getDisplay_name()) : message;
                dialogShown = true;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                builder.setTitle(dialogTitle);
                builder.setMessage(dialogMessage)
                        .setPositiveButton(R.string.dialog_btn_add_photo, (dialog, id) -> onPhotoDialogAdd(dialog, id))
                        .setNegativeButton(R.string.dialog_btn_cancel, (dialog, id) -> onPhotoDialogCancel(dialog, id));
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

        /**
         * Clears the old image first so a recycled card never shows the previous avatar. It then
         * sets the gender placeholder and loads the URL with a circular crop. "Female", in any
         * case, picks the female placeholder; any other value, including null, picks the male one.
         * On a load error the placeholder is put back.
         */
        @Override
        public void loadAvatar (String gender, String profilePicUrl){
            avatarView.setImageDrawable(null);

            if ("Female".equalsIgnoreCase(gender)) {
                avatarView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                Picasso.get()
                        .load(profilePicUrl)
                        .transform(new CircleCropTransformation(200, 1))
                        .into(avatarView, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                avatarView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                            }
                        });
            } else {
                avatarView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                Picasso.get()
                        .load(profilePicUrl)
                        .transform(new CircleCropTransformation(200, 1))
                        .into(avatarView, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                avatarView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                            }
                        });
            }

        }

        /**
         * The same gender rule as loadAvatar, but without a network load, for profiles that have
         * no usable photo.
         */
        @Override
        public void setDefaultAvatar (String gender){
            avatarView.setImageDrawable(null);

            if ("Female".equalsIgnoreCase(gender)) {
                avatarView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
            } else {
                avatarView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
            }
        }

        @Override
        public void onProfileGender (String memberLogin, String profileId, GenderEnum genderEnum){

        }

    }

    /**
     * A single no-argument action. The presenter builds these for CTA buttons and menu entries, so
     * the holder can run them without knowing what they do.
     */
    public interface ActionCallback {
        void run();
    }
}
