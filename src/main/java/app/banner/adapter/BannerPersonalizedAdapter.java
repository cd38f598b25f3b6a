/*
 * Renders a personalized upgrade card in a RecyclerView for rows holding BannerProfileData, as one
 * delegate among others sharing the same List<ListItem>. Binding fills in the name, a gender-aware
 * action sentence with a formatted time, the partial contact, a gender-specific contact title, an
 * offer line built from stored preferences, and a circular avatar or a gendered placeholder. A
 * stored renewal flag decides whether the renew button or the view-plans button shows. Every tap
 * on the card or on either button goes to one shared listener, which opens the payment flow for
 * the profile id passed at construction.
 */
package app.banner.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking2.EventJourney;
import app.ui.model.ListItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.nairshaadi.android.R;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Picasso;
import payment.launch.PaymentLauncher;

import java.util.List;

public class BannerPersonalizedAdapter extends AdapterDelegate<List<ListItem>> {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Profile id handed to the payment launcher and placed in the tracking journey on every click.
     */
    String profileId;
    private final PaymentLauncher paymentLauncher;
    /**
     * Kept non-null by initNames; userName fills the first two EventJourney arguments when a click
     * happens.
     */
    private String userName = "";
    private String subtitle = "";


    public BannerPersonalizedAdapter(Context context, String profileId, String userName, String subtitle, PaymentLauncher paymentLauncher) {
        // The context must be an AppCompatActivity, because it is cast to get the activity's
        // inflater; a plain Context throws ClassCastException here.
        this.inflater = ((AppCompatActivity) context).getLayoutInflater();
        this.context = context;
        this.profileId = profileId;
        this.paymentLauncher = paymentLauncher;
        initNames(userName, subtitle);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        // Inflates without attaching, since RecyclerView attaches the row itself; passing the
        // parent still lets the card root's layout params apply.
        return new BannerPersonalizedViewHolder(inflater.inflate(R.layout.card_banner_persnonalized, viewGroup, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> listItems, int i) {
        // Claims only positions whose item is a BannerProfileData, which is what makes the
        // unchecked casts in onBindViewHolder hold.
        return listItems.get(i) instanceof BannerProfileData;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> listItems, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> list) {

        BannerProfileData data = (BannerProfileData) listItems.get(i);
        BannerPersonalizedViewHolder holder = (BannerPersonalizedViewHolder) viewHolder;

        holder.nameView.setText(Utils.toWordCase(data.getDisplay_name()));
        holder.headingView.setText(getActionText(data));
        holder.contactView.setText(data.getContact_partial());
        holder.contactTitleView.setText(getTalleLixText(data));
        holder.offerView.setText(getOfferText(context));

        // Runs on every bind, so a recycled holder gets this row's image or placeholder rather
        // than keeping the previous one.
        loadAvatar(holder.avatarView, data);

        // The whole card and both buttons share one listener, so any tap on this row launches
        // payment in the same way.
        viewHolder.itemView.setOnClickListener(clickListener);

        // Read on every bind rather than cached, so a rebind reflects the current flag; exactly
        // one of the two buttons is visible.
        boolean is_renew_membership = PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership");

        ((BannerPersonalizedViewHolder) viewHolder).renewButton.setVisibility(is_renew_membership ? View.VISIBLE : View.GONE);
        ((BannerPersonalizedViewHolder) viewHolder).viewPlansButton.setVisibility(is_renew_membership ? View.GONE : View.VISIBLE);

        ((BannerPersonalizedViewHolder) viewHolder).viewPlansButton.setOnClickListener(clickListener);
        ((BannerPersonalizedViewHolder) viewHolder).renewButton.setOnClickListener(clickListener);

        // Both buttons get the same text shadow: radius 1, no x offset, and a y offset equal to
        // the pixel count getPixels returns for 1.
        int pixel = ZalvaraUtils.getPixels(1);

        ((BannerPersonalizedViewHolder) viewHolder).viewPlansButton.setShadowLayer(1, 0, (float) pixel,
                context.getResources().getColor(R.color.black_shadow_55_perc_transparency));

        ((BannerPersonalizedViewHolder) viewHolder).renewButton.setShadowLayer(1, 0, (float) pixel,
                context.getResources().getColor(R.color.black_shadow_55_perc_transparency));

    }

    /**
     * Created once per adapter and shared by all rows; it reads no view or row data, so every
     * click sends the same profileId and userName.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // userName fills both of the first two EventJourney arguments and profileId the sixth;
            // the remaining arguments are empty strings or null.
            EventJourney eventJourney =
                    new EventJourney(userName, userName, "", "", "",
                            profileId, null, null);
            paymentLauncher.launch(context, profileId, PaymentUtils.Companion.getPaymentReferralModel(eventJourney),
                    null, null, true, false, false, -1, null);

        }
    };

    /**
     * Returns the female string when gender equals "Female" ignoring case, and the male string for
     * any other non-null value.
     */
    private String getTalleLixText(BannerProfileData data) {

        if (data.getGender().equalsIgnoreCase("Female")) {
            return context.getString(R.string.upgrade_card_info_contact_directly_female);
        } else {
            return context.getString(R.string.upgrade_card_info_contact_directly_male);
        }
    }

    /**
     * Builds one sentence from the banner type: the invitation-sent, accepted or shortlisted
     * template, each filled with a gendered pronoun and the formatted action time. An unrecognized
     * banner type leaves the builder empty, so the heading is blank.
     */
    private String getActionText(BannerProfileData data) {
        // The action date is stored as a numeric string; Long.parseLong throws
        // NumberFormatException for anything else, and that aborts the bind.
        long action_time = Long.parseLong(data.getAction_date_uts());
        String gender = data.getGender();
        String unixBannerTimeStamp = DateUtil.getFormatedUnixBannerTimeStamp(action_time);
        StringBuilder builder = new StringBuilder();

        switch (data.getBanner_type()) {
            case "interest_sent":
                String his_gender = gender.equalsIgnoreCase("Female") ? context.getString(R.string.gender_her) : context.getString(R.string.gender_him);
                builder.append(context.getString(R.string.upgrade_card_info_sent_invitation,
                        his_gender, unixBannerTimeStamp));
                break;

            case "accepted":
                String he_she = gender.equalsIgnoreCase("Female") ? context.getString(R.string.gender_She) : context.getString(R.string.gender_He);
                builder.append(context.getString(R.string.upgrade_card_info_accepted_your_invitation, he_she,
                        unixBannerTimeStamp));
                break;

            case "shortlisted":
                // Reuses his_gender declared in the interest_sent case, because all cases of a
                // switch share one scope; it is reassigned here, not redeclared.
                his_gender = gender.equalsIgnoreCase("Female") ? context.getString(R.string.gender_her) : context.getString(R.string.gender_him);
                builder.append(context.getString(R.string.upgrade_card_info_shortlisted_on, his_gender, unixBannerTimeStamp));
                break;
        }

        return builder.toString();
    }

    /**
     * Turns the stored offer settings into HTML-styled text. Example: type "perc" with value 20
     * formats offer_info_percent with 20, then parses the result with Html.fromHtml. A null or
     * unrecognized type gives an empty span, so the offer line shows nothing.
     */
    private Spanned getOfferText(Context context) {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        String offerType = preferenceUtil.getPreference("BannerOfferType");
        int offerValue = preferenceUtil.getPreferenceInt("BannerOfferValue");

        if (offerType == null) {
            return new SpannedString("");
        }

        switch (offerType) {
            case "amount":
                return Html.fromHtml(context.getString(R.string.offer_info_rupees, offerValue));
            case "perc":
                return Html.fromHtml(context.getString(R.string.offer_info_percent, offerValue));
            case "days":
                // For "days", the value selects the plural form of the days string, and that form
                // is then inserted into offer_info_days.
                String daysQuantityString = context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, offerValue);
                return Html.fromHtml(context.getString(R.string.offer_info_days, daysQuantityString));
        }

        return new SpannedString("");
    }

    private void loadAvatar(ImageView avatarView, BannerProfileData profile) {
        // Cancels any pending Picasso load into this recycled view first, so an image requested
        // for an earlier row cannot arrive after this bind.
        Picasso.get().cancelRequest(avatarView);
        // Unlike getTalleLixText, this match is case-sensitive; for any value other than "Female"
        // or "Male", the view is left as it is after the cancel.
        switch (profile.getGender()) {
            case "Female":
                // A displayable photo loads from the medium image path through a circle-crop
                // transformation given 156; otherwise the gendered placeholder drawable is set.
                if (profile.isPhotoDisplayable())
                    Picasso.get().load(profile.getPhotograph_medium_img_path()).transform(new CircleCropTransformation(156)).into(avatarView);
                else
                    avatarView.setImageResource(R.drawable.wrapped_avatar_sideview_female_colored);
                break;
            case "Male":
                if (profile.isPhotoDisplayable())
                    Picasso.get().load(profile.getPhotograph_medium_img_path()).transform(new CircleCropTransformation(156)).into(avatarView);
                else
                    avatarView.setImageResource(R.drawable.wrapped_avatar_sideview_male_colored);
                break;
        }
    }

    /**
     * Stores both names with null replaced by an empty string, so the click listener never passes
     * null for userName.
     */
    private void initNames(String userName, String subtitle) {

        if (userName != null)
            this.userName = userName;
        else
            this.userName = "";

        if (subtitle != null)
            this.subtitle = subtitle;
        else
            this.subtitle = "";
    }

    /**
     * Holds the card's views, looked up once when the holder is created, so binding reads fields
     * instead of calling findViewById on every rebind.
     */
    public class BannerPersonalizedViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView avatarView;
        TextView contactView;
        TextView headingView;
        TextView offerView;
        TextView contactTitleView;
        Button renewButton;
        Button viewPlansButton;

        public BannerPersonalizedViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.cardBannerPersonalized_imgAvatar);
            viewPlansButton = view.findViewById(R.id.cardBannerPersonalized_btnViewPlans);
            renewButton = view.findViewById(R.id.cardBannerPersonalized_btnRenewPremium);
            headingView = view.findViewById(R.id.cardBannerPersonalized_txtHeading);
            nameView = view.findViewById(R.id.cardBannerPersonalized_txtName);
            contactView = view.findViewById(R.id.cardBannerPersonalized_txtContact);
            contactTitleView = view.findViewById(R.id.cardBannerPersonalized_txtContactTitle);
            offerView = view.findViewById(R.id.cardBannerPersonalized_txtOffer);

        }
    }
}
