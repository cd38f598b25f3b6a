/*
 * Holds the views of the premium tab in the bottom navigation. These are the add-ons summary group
 * and its progress bar, the payment banner, the content list, a placeholder, the total text and
 * the continue button. It has no inflate of its own, so the caller inflates the layout and hands
 * the root to the constructor.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.view.PremiumPaymentBannerView;

/** Binding for layout/fragment_premium_bottom_nav_premium. */
public class FragmentPremiumBottomNavPremiumBinding extends PlainViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
     * references at once.
     */
    @NonNull
    public final Group addonsSummaryGroup;

    @NonNull
    public final PremiumPaymentBannerView paymentBanner;

    @NonNull
    public final RecyclerView rvPremiumContent;

    @NonNull
    public final View viewPlaceHolder;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ProgressBar addonsSummaryProgressBar;

    @NonNull
    public final TextView tvTotal;

    /**
     * Finds the seven views by id under root and keeps them for the caller.
     */
    public FragmentPremiumBottomNavPremiumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.addonsSummaryGroup = root.findViewById(R.id.addonsSummaryGroup);
        this.paymentBanner = root.findViewById(R.id.paymentBanner);
        this.rvPremiumContent = root.findViewById(R.id.rvPremiumContent);
        this.viewPlaceHolder = root.findViewById(R.id.viewPlaceHolder);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.addonsSummaryProgressBar = root.findViewById(R.id.addonsSummaryProgressBar);
        this.tvTotal = root.findViewById(R.id.tvTotal);
        // Clears any tag the layout put on root before setRootTag is called.
        root.setTag(null);
        setRootTag(root);
    }
}
