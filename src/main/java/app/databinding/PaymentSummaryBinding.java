/*
 * Declares the views of a payment summary screen as final fields of an abstract ViewDataBinding. A
 * subclass such as PaymentSummaryBindingImpl finds the views and passes them in through the
 * protected constructor. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores the rest unchanged. Two of the fields are nested bindings for
 * included layouts rather than views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PaymentSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Nested binding for an included layout. PaymentSummaryBindingImpl passes null here when that
     * include is absent, and matchesGuaranteeBinding is handled the same way.
     */
    @NonNull
    public final OrderSummaryTotalsCopyBinding gstCardContainer;
    @NonNull
    public final ConstraintLayout lightningConstraintLayout;
    @NonNull
    public final TextView lightningDiscountAmountText;
    @NonNull
    public final ImageView lightningDiscountIcon;
    @NonNull
    public final TextView lightningDiscountText;
    /**
     * Receives the bound root itself, slot 0 in PaymentSummaryBindingImpl. The view whose id is
     * root_container ends up in scrollView instead.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final MoneyBackGuaranteeBinding matchesGuaranteeBinding;
    @NonNull
    public final LinearLayout mopContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView totalAmountTextView;
    @NonNull
    public final FrameLayout upiAppListContainer;

    /**
     * _localFieldCount sizes ViewDataBinding's tracking of observable fields, and
     * PaymentSummaryBindingImpl passes 0. The argument order must match the subclass call exactly.
     * Several neighbouring parameters share a type, such as the TextViews, so a swap would still
     * compile and bind the wrong view.
     */
    protected PaymentSummaryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBarLayout,
            OrderSummaryTotalsCopyBinding gstCardContainer,
            ConstraintLayout lightningConstraintLayout,
            TextView lightningDiscountAmountText,
            ImageView lightningDiscountIcon,
            TextView lightningDiscountText,
            ConstraintLayout rootContainer,
            MoneyBackGuaranteeBinding matchesGuaranteeBinding,
            LinearLayout mopContainer,
            ProgressBar progressBar,
            NestedScrollView scrollView,
            TextView titleTextView,
            Toolbar toolbar,
            TextView totalAmountTextView,
            FrameLayout upiAppListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.gstCardContainer = gstCardContainer;
        this.lightningConstraintLayout = lightningConstraintLayout;
        this.lightningDiscountAmountText = lightningDiscountAmountText;
        this.lightningDiscountIcon = lightningDiscountIcon;
        this.lightningDiscountText = lightningDiscountText;
        this.rootContainer = rootContainer;
        this.matchesGuaranteeBinding = matchesGuaranteeBinding;
        this.mopContainer = mopContainer;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.totalAmountTextView = totalAmountTextView;
        this.upiAppListContainer = upiAppListContainer;
    }
}
