/*
 * Abstract data-binding base for the layout_ptp_with_timer layout, with one final field for each
 * view the layout exposes. A concrete subclass created by the data-binding runtime passes every
 * view to the protected constructor, which stores them once. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id. That call inflates the layout and returns
 * the binding registered for it, which is then cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Layout2;

public abstract class PtpWithTimerBinding extends ViewDataBinding {
    @NonNull
    public final Button payButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    /**
     * One of two RecyclerViews the layout exposes; orderSummaryRecyclerView is the other, so code
     * must pick the right field for its list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View bottomDivider;

    /** The views the pay-to-place page with its timer reads: its frame, order rows and later button. */
    @NonNull
    public final View ptpWithTimerParent;

    @NonNull
    public final RecyclerView orderSummaryRecyclerView;

    @NonNull
    public final ImageView closeImageView;

    /**
     * Takes the views in the same order the fields are declared. They follow the data-binding
     * component, the root and the count of locally observed fields, which go to ViewDataBinding. A
     * subclass that swapped two arguments of the same type would silently fill the wrong fields.
     */
    protected PtpWithTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button payButton, ImageView logoImage, TextView titleText, ImageView arrowImage,
            LinearLayout detailsLayout, TextView amountText, TextView labelText, TextView valueText,
            ImageView infoIcon, LinearLayout footerLayout, TextView subtitleText, TextView timerText,
            TextView hintText, TextView statusText, RecyclerView recyclerView, TextView messageText,
            ProgressBar progressBar, ConstraintLayout contentLayout, LinearLayout actionsLayout,
            TextView firstText, TextView secondText, TextView thirdText, Space spacer,
            ConstraintLayout mainLayout, View dividerView, TextView headerText, TextView footerText,
            View bottomDivider, View ptpWithTimerParent, RecyclerView orderSummaryRecyclerView,
            ImageView closeImageView) {
        // super must run first. It ties this binding to its component and root and sizes its
        // tracking for _localFieldCount observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.detailsLayout = detailsLayout;
        this.amountText = amountText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.infoIcon = infoIcon;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.spacer = spacer;
        this.mainLayout = mainLayout;
        this.dividerView = dividerView;
        this.headerText = headerText;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
        this.ptpWithTimerParent = ptpWithTimerParent;
        this.orderSummaryRecyclerView = orderSummaryRecyclerView;
        // Each field is assigned exactly once here and is final, so the view references stay fixed
        // for the binding's lifetime.
        this.closeImageView = closeImageView;
    }

    @NonNull
    public static PtpWithTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass the binding component explicitly; the overload above forwards here with
     * the default one.
     */
    @Deprecated
    @NonNull
    public static PtpWithTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal hands attachToParent to the inflater itself, unlike the ViewBinding
        // classes here that inflate detached and add the view afterwards. The cast holds only
        // while the binding registered for this layout extends PtpWithTimerBinding.
        return (PtpWithTimerBinding) ViewDataBinding.inflateInternal(inflater,
                Layout2.layout_ptp_with_timer, parent, attachToParent, bindingComponent);
    }
}
