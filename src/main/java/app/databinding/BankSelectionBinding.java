/*
 * Binds the bank selection screen, which mixes plain widgets with included layouts: four rows, a
 * loading placeholder and a warning. bind finds each ID under the root in a fixed order. For an
 * included layout it passes the found view straight to that layout's own bind and stores the
 * returned binding instead of the view. The first null jumps to the failure path, which throws
 * with that ID's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AutoCompleteTextView autoCompleteTextView;

    /**
     * Fields typed as a binding class hold a sub-binding over an included layout; the views inside
     * it are reached through that sub-binding's own fields.
     */
    @NonNull
    public final BankRowBinding axisBankLayout;

    @NonNull
    public final ConstraintLayout bankListFrameLayout;

    /**
     * The view behind this sub-binding must be a ShimmerFrameLayout, because
     * BankShimmerBinding.bind casts its root to that type.
     */
    @NonNull
    public final BankShimmerBinding bankListShimmerLayout;

    @NonNull
    public final AppCompatButton continueButton;

    @NonNull
    public final View emiDropDownLayer;

    @NonNull
    public final TextInputLayout emiDropDownView;

    @NonNull
    public final Flow emiListView;

    @NonNull
    public final BankRowBinding hdfcBankLayout;

    @NonNull
    public final BankRowBinding iciciBankLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final BankRowBinding sbiBankLayout;

    @NonNull
    public final MopWarningBinding warningTextLayout;

    private BankSelectionBinding(@NonNull ConstraintLayout root,
                                 @NonNull AutoCompleteTextView autoCompleteTextView,
                                 @NonNull BankRowBinding axisBankLayout,
                                 @NonNull ConstraintLayout bankListFrameLayout,
                                 @NonNull BankShimmerBinding bankListShimmerLayout,
                                 @NonNull AppCompatButton continueButton,
                                 @NonNull View emiDropDownLayer,
                                 @NonNull TextInputLayout emiDropDownView,
                                 @NonNull Flow emiListView, @NonNull BankRowBinding hdfcBankLayout,
                                 @NonNull BankRowBinding iciciBankLayout,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull BankRowBinding sbiBankLayout,
                                 @NonNull MopWarningBinding warningTextLayout) {
        this.root = root;
        this.autoCompleteTextView = autoCompleteTextView;
        this.axisBankLayout = axisBankLayout;
        this.bankListFrameLayout = bankListFrameLayout;
        this.bankListShimmerLayout = bankListShimmerLayout;
        this.continueButton = continueButton;
        this.emiDropDownLayer = emiDropDownLayer;
        this.emiDropDownView = emiDropDownView;
        this.emiListView = emiListView;
        this.hdfcBankLayout = hdfcBankLayout;
        this.iciciBankLayout = iciciBankLayout;
        this.progressBar = progressBar;
        this.sbiBankLayout = sbiBankLayout;
        this.warningTextLayout = warningTextLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The outer view is cast to ConstraintLayout only at the very end, after every nested bind has
     * run.
     */
    @NonNull
    public static BankSelectionBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.auto_complete_text_view;
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (autoCompleteTextView == null) {
                break missingId;
            }

            id = ViewIds.axis_bank_layout;
            // Left as a plain View, because only the sub-binding depends on its real type.
            View axisBankLayout = ViewBindings.findChildViewById(view, id);
            if (axisBankLayout == null) {
                break missingId;
            }
            // The nested bind runs before the next outer lookup, so anything it throws leaves this
            // method at once and later outer IDs are never checked.
            BankRowBinding axisBinding = BankRowBinding.bind(axisBankLayout);

            id = ViewIds.bank_list_frame_layout;
            ConstraintLayout bankListFrameLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (bankListFrameLayout == null) {
                break missingId;
            }

            id = ViewIds.bank_list_shimmer_layout;
            View bankListShimmerLayout = ViewBindings.findChildViewById(view, id);
            if (bankListShimmerLayout == null) {
                break missingId;
            }
            // If the shimmer layout lacks one of its item IDs, the exception comes from
            // BankShimmerBinding.bind and names that inner ID, not bank_list_shimmer_layout.
            BankShimmerBinding shimmerTextView = BankShimmerBinding.bind(bankListShimmerLayout);

            id = ViewIds.continue_button;
            AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.emi_drop_down_layer;
            View emiDropDownLayer = ViewBindings.findChildViewById(view, id);
            if (emiDropDownLayer == null) {
                break missingId;
            }

            id = ViewIds.emi_drop_down_view;
            TextInputLayout emiDropDownView = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (emiDropDownView == null) {
                break missingId;
            }

            id = ViewIds.emi_list_view;
            Flow emiListView = (Flow) ViewBindings.findChildViewById(view, id);
            if (emiListView == null) {
                break missingId;
            }

            id = ViewIds.hdfc_bank_layout;
            View hdfcBankLayout = ViewBindings.findChildViewById(view, id);
            if (hdfcBankLayout == null) {
                break missingId;
            }
            BankRowBinding hdfcBinding = BankRowBinding.bind(hdfcBankLayout);

            id = ViewIds.icici_bank_layout;
            View iciciBankLayout = ViewBindings.findChildViewById(view, id);
            if (iciciBankLayout == null) {
                break missingId;
            }
            BankRowBinding iciciBinding = BankRowBinding.bind(iciciBankLayout);

            id = ViewIds.progress_bar;
            // The search is limited to the views under this root, so other screens that use the
            // same progress_bar ID have no effect here.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.sbi_bank_layout;
            View sbiBankLayout = ViewBindings.findChildViewById(view, id);
            if (sbiBankLayout == null) {
                break missingId;
            }
            BankRowBinding sbiBinding = BankRowBinding.bind(sbiBankLayout);

            id = ViewIds.warning_text_layout;
            View warningLayout = ViewBindings.findChildViewById(view, id);
            if (warningLayout == null) {
                break missingId;
            }
            MopWarningBinding warningBinding = MopWarningBinding.bind(warningLayout);

            // Arguments must follow the constructor's parameter order. The four row bindings share
            // one type, so swapping two of them would still compile but wire the wrong rows to the
            // fields.
            return new BankSelectionBinding((ConstraintLayout) view, autoCompleteTextView,
                    axisBinding, bankListFrameLayout, shimmerTextView, continueButton,
                    emiDropDownLayer, emiDropDownView, emiListView, hdfcBinding, iciciBinding,
                    progressBar, sbiBinding, warningBinding);
        }
        // Example: if the first two lookups succeed but bank_list_frame_layout is absent, id holds
        // that ID and the message ends with its package:id/bank_list_frame_layout name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
