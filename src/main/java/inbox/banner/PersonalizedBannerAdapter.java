/*
 * Renders a personalized upgrade banner inside an inbox RecyclerView as a view delegate for lists
 * of TaggedItem. isForViewType claims rows whose value is a BannerProfileData, createViewHolder
 * inflates the card and caches its views in BannerViewHolder, and bindViewHolder fills the
 * heading, name, partial contact, next-step text, offer line and avatar from that data. A tap on
 * the card or on the plans button starts the payment flow through PaymentLauncher with the stored
 * source and referral model. Offer details are read from PreferenceUtil on each bind rather than
 * passed in.
 */
package inbox.banner;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.inbox.base.TaggedItem;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.ui.delegate.ViewDelegate;
import payment.launch.PaymentLauncher;

public class PersonalizedBannerAdapter implements ViewDelegate<List<TaggedItem>> {

    private final Context context;
    private final LayoutInflater inflater;
    private final PaymentLauncher navigator;

    private final PaymentReferralModel referralModel;
    /**
     * Package-private and mutable; whatever value it holds at click time is what launch receives.
     */
    String source;

    public PersonalizedBannerAdapter(Context context, String source, PaymentReferralModel referralModel, PaymentLauncher navigator) {
        // The context must be an AppCompatActivity; any other Context fails here with
        // ClassCastException.
        this.inflater = ((AppCompatActivity) context).getLayoutInflater();
        this.context = context;
        this.source = source;
        this.referralModel = referralModel;
        this.navigator = navigator;
    }

    @Override
    public int getViewType() {
        // The view type id is the same constant getFixedItemCount returns, so the two always stay
        // equal.
        return getFixedItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still supplies its layout params.
        return new BannerViewHolder(inflater.inflate(R.layout.card_banner_persnonalized, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<TaggedItem> inbox, int position) {
        return inbox.get(position).getValue() instanceof BannerProfileData;
    }

    @Override
    public void bindViewHolder(@NonNull List<TaggedItem> inbox, int position, RecyclerView.ViewHolder holder) {
        // This cast relies on isForViewType having matched this position; a row holding another
        // value type throws ClassCastException.
        BannerProfileData bannerProfileData = (BannerProfileData) inbox.get(position).getValue();

        final BannerViewHolder viewHolder = (BannerViewHolder) holder;
        viewHolder.headingText.setText(buildMovedMessage(bannerProfileData));
        viewHolder.nameText.setText(Utils.toWordCase(bannerProfileData.getDisplay_name()));
        // Visibility is set in both branches because holders are reused; a null or empty partial
        // contact hides the line.
        if (TextUtils.isEmpty(bannerProfileData.getContact_partial())) {
            viewHolder. contactText.setVisibility(View.GONE);
        }else {
            viewHolder.contactText.setVisibility(View.VISIBLE);
            viewHolder.contactText.setText(bannerProfileData.getContact_partial());
        }
        viewHolder.contactTitleText.setText(buildNextStepMessage(bannerProfileData));

        // buildOfferInfo is called twice and reads the preferences each time; an empty result,
        // from a missing or unrecognized offer type, hides the offer line.
        if(TextUtils.isEmpty(buildOfferInfo(context).toString())) {
            viewHolder.offerText.setVisibility(View.GONE);
        }else {
            viewHolder.offerText.setVisibility(View.VISIBLE);
            viewHolder.offerText.setText(buildOfferInfo(context));
        }
        loadAvatar(viewHolder.avatarImage, bannerProfileData);

        holder.itemView.setOnClickListener(this::onContactClick);
        MakeButtonVisible(viewHolder);

        viewHolder.viewPlansButton.setOnClickListener(this::onViewPlansClick);
    }

    private void onContactClick(View view) {
        // Passes the same arguments as onViewPlansClick; the nulls, flags and -1 go through
        // unchanged.
        navigator.launch(context,  source, referralModel, null, null, true, false, false, -1, null);
    }

    private void onViewPlansClick(View view) {
        navigator.launch(context, source, referralModel, null, null, true, false, false, -1, null);
    }

    public int getFixedItemCount() {
        return 312;
    }

    private String buildNextStepMessage(BannerProfileData bannerProfileData) {
        // Gender matches "Female" in any letter case; every other value, including an empty one,
        // gets the male pronoun, and a null gender throws NullPointerException.
        if (bannerProfileData.getGender().equalsIgnoreCase("Female")) {
            // An empty partial contact picks the contact-directly wording, otherwise the
            // take-next-step wording, each filled with the pronoun string.
            if (TextUtils.isEmpty(bannerProfileData.getContact_partial())) {
                return context.getString(R.string.upgrade_card_info_next_step_to_contact_directly, context.getString(R.string.gender_her));
            } else {
                return context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_her));
            }

        } else {
            if (TextUtils.isEmpty(bannerProfileData.getContact_partial())) {
                return context.getString(R.string.upgrade_card_info_next_step_to_contact_directly, context.getString(R.string.gender_him));
            } else {
                return context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_him));
            }
        }
    }


    private String buildMovedMessage(BannerProfileData bannerProfileData) {

        // The display name is used only when it is non-empty and under ten characters: a
        // nine-character name appears as is, while a ten-character one falls back to She or He by
        // gender.
        if (!TextUtils.isEmpty(bannerProfileData.getDisplay_name()) && bannerProfileData.getDisplay_name().length()<10) {
            return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, bannerProfileData.getDisplay_name());
        } else if (bannerProfileData.getGender().equalsIgnoreCase("Female")) {
            return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, context.getString(R.string.gender_She));
        } else {
            return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, context.getString(R.string.gender_He));
        }
    }

    private Spanned buildOfferInfo(Context context) {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        // offerType chooses the format and offerValue fills it; for example, type perc with value
        // 20 formats offer_info_percent with 20 before Html.fromHtml parses the markup.
        String offerType = preferenceUtil.getPreference("BannerOfferType");
        int offerValue = preferenceUtil.getPreferenceInt("BannerOfferValue");

        if (offerType != null) {
            switch (offerType) {
                case "perc":
                    return Html.fromHtml(context.getString(R.string.offer_info_percent, offerValue));
                case "amount":
                    return Html.fromHtml(context.getString(R.string.offer_info_rupees, offerValue));
                case "days":
                    // For days, offerValue only selects the plural form of the number-of-days
                    // string; getQuantityString without format arguments does not substitute the
                    // number into it.
                    return Html.fromHtml(context.getString(R.string.offer_info_days,
                            context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, offerValue)));
                default:
                    break;
            }
        }
        // A null or unrecognized offer type yields an empty Spanned, which bindViewHolder treats
        // as no offer.
        return new SpannedString("");
    }

    private void MakeButtonVisible(BannerViewHolder viewHolder) {
        // Forces the plans button to VISIBLE whenever it is invisible or gone; a button that is
        // already visible is left as is.
        if (viewHolder.viewPlansButton.getVisibility() == View.INVISIBLE ||
                viewHolder.viewPlansButton.getVisibility() == View.GONE) {

            viewHolder.viewPlansButton.setVisibility(View.VISIBLE);
        }
    }

    private void loadAvatar(ImageView imageView, BannerProfileData bannerProfileData) {
        // Matches gender with exact case, unlike buildNextStepMessage; any value other than Male
        // or Female leaves the ImageView untouched, so a reused holder keeps its previous avatar,
        // and a null gender throws NullPointerException.
        switch (bannerProfileData.getGender()) {
            case "Male":
                // When the photo may be shown, Picasso loads it asynchronously and crops it to a
                // circle; otherwise a gendered placeholder drawable is set at once.
                if (bannerProfileData.isPhotoDisplayable()) {
                    Picasso.get().load(bannerProfileData.getPhotograph_medium_img_path())
                            .transform(new CircleCropTransformation(200, 1))
                            .into(imageView);
                } else {
                    imageView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                }
                break;
            case "Female":
                if (bannerProfileData.isPhotoDisplayable()) {
                    Picasso.get().load(bannerProfileData.getPhotograph_medium_img_path())
                            .transform(new CircleCropTransformation(156))
                            .into(imageView);
                } else {
                    imageView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                }
                break;
        }
    }

    /**
     * Looks up each child view once at creation, so binding makes no findViewById calls.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarImage;
        TextView nameText;
        TextView contactText;
        TextView contactTitleText;
        Button viewPlansButton;
        TextView headingText;
        TextView offerText;

        public BannerViewHolder(View itemView) {
            super(itemView);

            avatarImage = itemView.findViewById(R.id.cardBannerPersonalized_imgAvatar);
            viewPlansButton = itemView.findViewById(R.id.cardBannerPersonalized_btnViewPlans);
            headingText = itemView.findViewById(R.id.cardBannerPersonalized_txtHeading);
            nameText = itemView.findViewById(R.id.cardBannerPersonalized_txtName);
            contactText = itemView.findViewById(R.id.cardBannerPersonalized_txtContact);
            contactTitleText = itemView.findViewById(R.id.cardBannerPersonalized_txtContactTitle);
            offerText = itemView.findViewById(R.id.cardBannerPersonalized_txtOffer);
        }
    }
}
