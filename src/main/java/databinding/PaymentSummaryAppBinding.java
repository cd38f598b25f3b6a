/*
 * Abstract base for a payment process page binding. It holds ten members supplied by a subclass:
 * eight views and two nested binding objects for included layouts. The views are a LinearLayout
 * named mopContainer, an app bar with its toolbar, an extra-discount frame with its two texts, a
 * root frame and a progress bar. Inner views of the included layouts are reached through the
 * nested bindings, not through fields here. The constructor passes the root and field count up
 * first, then assigns each argument unchanged.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import app.databinding.MoneyBackGuaranteeBinding;
import app.databinding.OrderSummaryTotalsCopyBinding;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_payment_process_page. */
public abstract class PaymentSummaryAppBinding extends PlainViewDataBinding {
    @NonNull
    public final LinearLayout mopContainer;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Typed as OrderSummaryTotalsCopyBinding from the app.databinding package rather than as a
     * widget class.
     */
    @NonNull
    public final OrderSummaryTotalsCopyBinding orderSummaryTotals;

    @NonNull
    public final FrameLayout extraDiscountLayout;

    @NonNull
    public final TextView extraDiscountText;

    @NonNull
    public final TextView extraDiscountAmountText;

    @NonNull
    public final MoneyBackGuaranteeBinding matchGuarantee;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final ProgressBar progressBar;

    protected PaymentSummaryAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mopContainer,
            AppBarLayout appbar,
            Toolbar toolbar,
            OrderSummaryTotalsCopyBinding orderSummaryTotals,
            FrameLayout extraDiscountLayout,
            TextView extraDiscountText,
            TextView extraDiscountAmountText,
            MoneyBackGuaranteeBinding matchGuarantee,
            FrameLayout rootContainer,
            ProgressBar progressBar) {
        // Java requires the superclass constructor to run before any final field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mopContainer = mopContainer;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.orderSummaryTotals = orderSummaryTotals;
        this.extraDiscountLayout = extraDiscountLayout;
        this.extraDiscountText = extraDiscountText;
        this.extraDiscountAmountText = extraDiscountAmountText;
        this.matchGuarantee = matchGuarantee;
        this.rootContainer = rootContainer;
        this.progressBar = progressBar;
    }
}
