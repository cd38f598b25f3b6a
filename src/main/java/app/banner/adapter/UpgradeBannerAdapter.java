/*
 * Renders a generic upgrade card for rows holding UpgradeBannerData, as one delegate in a
 * RecyclerView over a shared List<ListItem>. Binding shows only the offer line, built from stored
 * offer preferences, and uses a stored renewal flag to pick the renew or view-plans button. Taps
 * on the card or on either button all reach one listener, which opens the payment flow with the
 * profile id and user name given at construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking2.EventJourney;
import app.ui.model.ListItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.nairshaadi.android.R;
import com.zalvara.android.data.network.models.UpgradeBannerData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import payment.launch.PaymentLauncher;

import java.util.List;

public class UpgradeBannerAdapter extends AdapterDelegate<List<ListItem>> {

    private final LayoutInflater inflater;
    private final Context context;
    String profileId;
    private final PaymentLauncher paymentLauncher;
    private String userName = "";
    private String subtitle = "";


    /**
     * The context must be an AppCompatActivity, because it is cast to obtain the inflater;
     * initNames turns null names into empty strings.
     */
    public UpgradeBannerAdapter(Context context, String profileId, String userName, String subtitle, PaymentLauncher paymentLauncher) {
        this.inflater = ((AppCompatActivity) context).getLayoutInflater();
        this.context = context;
        this.profileId = profileId;
        this.paymentLauncher = paymentLauncher;
        initNames(userName, subtitle);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        return new UpgradeBannerViewHolder(inflater.inflate(R.layout.card_banner_upgrade, viewGroup, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> listItems, int i) {
        // Claims positions whose item is UpgradeBannerData, which is what lets binding cast the
        // view holder without checking.
        return listItems.get(i) instanceof UpgradeBannerData;
    }

    /**
     * Binding never reads the row's data item: every upgrade card shows the same offer text and
     * buttons, driven only by preferences.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> listItems, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> list) {

        ((UpgradeBannerViewHolder) viewHolder).offerView.setText(getOfferText(context));
        ((UpgradeBannerViewHolder) viewHolder).viewPlansButton.setOnClickListener(clickListener);
        // The card itself and both buttons share one listener, so any tap opens payment in the
        // same way.
        viewHolder.itemView.setOnClickListener(clickListener);
        ((UpgradeBannerViewHolder) viewHolder).renewButton.setOnClickListener(clickListener);


        // The same shadow is applied to both buttons: radius 1, no x offset, and a y offset equal
        // to the pixel count getPixels returns for 1.
        int pixel = ZalvaraUtils.getPixels(1);

        ((UpgradeBannerViewHolder) viewHolder).viewPlansButton.setShadowLayer(1, 0, (float) pixel,
                context.getResources().getColor(R.color.black_shadow_55_perc_transparency));

        ((UpgradeBannerViewHolder) viewHolder).renewButton.setShadowLayer(1, 0, (float) pixel,
                context.getResources().getColor(R.color.black_shadow_55_perc_transparency));


        // Read on each bind, so a rebind reflects the current flag; only one of renew and view
        // plans is visible at a time.
        boolean is_renew_membership = PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership");

        ((UpgradeBannerViewHolder) viewHolder).renewButton.setVisibility(is_renew_membership ? View.VISIBLE : View.GONE);
        ((UpgradeBannerViewHolder) viewHolder).viewPlansButton.setVisibility(is_renew_membership ? View.GONE : View.VISIBLE);

    }

    /**
     * Shared by all rows and holds no row state; it builds a journey with userName in its first
     * two arguments plus profileId, then launches payment for profileId.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EventJourney eventJourney =
                    new EventJourney(userName, userName, "", "", "",
                            profileId, null, null);
            paymentLauncher.launch(context, profileId, PaymentUtils.Companion.getPaymentReferralModel(eventJourney),
                    null, null, true, false, false, -1, null);

        }
    };


    /**
     * A null or unrecognized offer type gives an empty span. Example: type "amount" with value 500
     * formats offer_info_rupees with 500 before HTML parsing, while "days" would instead use 500
     * to choose the plural form inserted into offer_info_days.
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
                String daysQuantityString = context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, offerValue);
                return Html.fromHtml(context.getString(R.string.offer_info_days, daysQuantityString));
        }

        return new SpannedString("");
    }

    /**
     * Replaces null names with empty strings, so the click listener never builds a journey with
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
     * Caches the three views this card binds, looked up once when the row is created.
     */
    public class UpgradeBannerViewHolder extends RecyclerView.ViewHolder {
        TextView offerView;
        Button viewPlansButton;
        Button renewButton;

        public UpgradeBannerViewHolder(View view) {
            super(view);
            offerView = view.findViewById(R.id.cardBannerUpgrade_txtOffers);
            viewPlansButton = view.findViewById(R.id.cardBannerUpgrade_btnViewPlans);
            renewButton = view.findViewById(R.id.cardBannerUpgrade_btnRenewPremium);
        }
    }
}
