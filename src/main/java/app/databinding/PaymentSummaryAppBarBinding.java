/*
 * Declares the views of one layout as final fields that a subclass fills once through the
 * protected constructor. The views are an app bar, a toolbar and title, a lightning discount row
 * with its texts and icon, a payment method container, a UPI app list container, a progress bar
 * and a scrolling root. Two of the fields are bindings of their own, so their inner views are
 * reached through those bindings rather than directly. The class accepts no layout variables.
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

/** Base of PaymentSummaryAppBarBindingImpl: the views its constructor passes, in that order. */
public abstract class PaymentSummaryAppBarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    /**
     * This is the binding of an included layout; its inner views are reached as gstCardContainer's
     * own fields.
     */
    @NonNull
    public final OrderSummaryTotalsBinding gstCardContainer;

    @NonNull
    public final ConstraintLayout lightningConstraintLayout;

    @NonNull
    public final TextView lightningDiscountAmountText;

    @NonNull
    public final ImageView lightningDiscountIcon;

    @NonNull
    public final TextView lightningDiscountText;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final MatchGuaranteeBinding matchesGuaranteeContainer;

    @NonNull
    public final LinearLayout mopContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView rootContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout upiAppListContainer;

    /**
     * The arguments are positional and several share a type: two ConstraintLayouts and three
     * TextViews. A subclass that swaps two of them still compiles but wires the wrong views.
     */
    protected PaymentSummaryAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar,
            OrderSummaryTotalsBinding gstCardContainer,
            ConstraintLayout lightningConstraintLayout,
            TextView lightningDiscountAmountText,
            ImageView lightningDiscountIcon,
            TextView lightningDiscountText,
            ConstraintLayout mainLayout,
            MatchGuaranteeBinding matchesGuaranteeContainer,
            LinearLayout mopContainer,
            ProgressBar progressBar,
            NestedScrollView rootContainer,
            Toolbar toolbar,
            TextView tvTitle,
            FrameLayout upiAppListContainer) {
        // The first three arguments go straight to ViewDataBinding, which sizes its table of
        // observed local fields from _localFieldCount before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.gstCardContainer = gstCardContainer;
        this.lightningConstraintLayout = lightningConstraintLayout;
        this.lightningDiscountAmountText = lightningDiscountAmountText;
        this.lightningDiscountIcon = lightningDiscountIcon;
        this.lightningDiscountText = lightningDiscountText;
        this.mainLayout = mainLayout;
        this.matchesGuaranteeContainer = matchesGuaranteeContainer;
        this.mopContainer = mopContainer;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.upiAppListContainer = upiAppListContainer;
    }

    /**
     * Returning false tells data binding that this binding accepts no variable id, so every
     * setVariable call is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
