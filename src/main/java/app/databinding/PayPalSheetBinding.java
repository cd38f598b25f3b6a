/*
 * Binds the views of a payment sheet made of a next button, progress views and four text views,
 * one of them a WarningTextView. bind looks up eight required children by id in a fixed order,
 * casts each to its expected class, and passes them with the root to the private constructor. The
 * first missing id ends the lookups with an exception naming it. The binding holds references only
 * and inflates nothing, so the caller supplies the tree.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zalvara.payments.widgets.WarningTextView;

import app.resources2.ViewIds;

/**
 * This class holds the PayPal sheet views and exposes them through its public fields.
 */

public final class PayPalSheetBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * Typed as a plain View, so any view class under progress_background is accepted without a
     * cast.
     */
    @NonNull
    public final View progressBackground;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references. It is bound from
     * ViewIds.progressbar, an id distinct from ViewIds.progress_bar, which fills progressBar.
     */
    @NonNull
    public final Group progressGroup;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final WarningTextView warningTextView;

    @NonNull
    public final TextView payUsingPaypalTextView;

    @NonNull
    public final TextView totalAmountTextView;

    private PayPalSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext,
            @NonNull View progressBackground,
            @NonNull ProgressBar progressBar,
            @NonNull Group progressGroup,
            @NonNull TextView descriptionTextView,
            @NonNull WarningTextView warningTextView,
            @NonNull TextView payUsingPaypalTextView,
            @NonNull TextView totalAmountTextView) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.progressBackground = progressBackground;
        this.progressBar = progressBar;
        this.progressGroup = progressGroup;
        this.descriptionTextView = descriptionTextView;
        this.warningTextView = warningTextView;
        this.payUsingPaypalTextView = payUsingPaypalTextView;
        this.totalAmountTextView = totalAmountTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a ConstraintLayout root with all eight ids below it. A missing id throws
     * NullPointerException, and a view of the wrong class throws ClassCastException.
     */
    @NonNull
    public static PayPalSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = ViewIds.btn_next;
            Button btnNext = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds.progress_background;
            View progressBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBackground == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // progressbar and progress_bar are separate ids. Looking up the other one here would
            // hand a ProgressBar to the Group cast and throw ClassCastException.
            id = ViewIds.progressbar;
            Group progressGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressGroup == null) {
                break missingId;
            }

            id = ViewIds.tv_description;
            TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // The cast needs the view under tv_mop_warning to be a WarningTextView; a plain
            // TextView there throws ClassCastException.
            id = ViewIds.tv_mop_warning;
            WarningTextView warningTextView = (WarningTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (warningTextView == null) {
                break missingId;
            }

            id = ViewIds.tv_pay_using_paypal;
            TextView payUsingPaypalTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (payUsingPaypalTextView == null) {
                break missingId;
            }

            id = ViewIds.tv_total_amount;
            TextView totalAmountTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTextView == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed.
            return new PayPalSheetBinding((ConstraintLayout) rootView, btnNext, progressBackground,
                    progressBar, progressGroup, descriptionTextView, warningTextView,
                    payUsingPaypalTextView, totalAmountTextView);
        }
        // Example: if only tv_total_amount is absent, the seven earlier lookups succeed and id
        // holds ViewIds.tv_total_amount. That id's resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
