/*
 * Binds a prebuilt Net Banking view tree. bind looks up each required child by id below the given
 * root, wraps the four bank rows, the shimmer placeholder and the warning area in their own
 * binding classes, and passes everything to the private constructor, which only stores the
 * references. The lookups run in a fixed order and stop at the first missing view, so a caller
 * gets either a complete binding or an exception naming one id. Nothing is inflated here, so the
 * caller owns the view tree and its lifetime.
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

/**
 * This class holds all the Net Banking views and exposes them through its public fields.
 */
public final class NetBankingBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This is the same object bind received, cast to ConstraintLayout and not copied, and it is
     * reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoCompleteTextView autoCompleteTextView;

    /**
     * Each BankRowBinding field wraps its own row container, so a row's inner views are read
     * through that nested binding rather than by another lookup in this class.
     */
    @NonNull
    public final BankRowBinding axisBankLayout;

    @NonNull
    public final ConstraintLayout bankListFrameLayout;

    @NonNull
    public final BankShimmerBinding bankListShimmer;

    @NonNull
    public final AppCompatButton continueButton;

    @NonNull
    public final BankRowBinding hdfcBankLayout;

    @NonNull
    public final BankRowBinding iciciBankLayout;

    /**
     * Typed as a plain View, so bind only checks that it exists and never casts it; any view class
     * under this id is accepted.
     */
    @NonNull
    public final View netBankingDropDownLayer;

    @NonNull
    public final TextInputLayout netBankingDropDownView;

    @NonNull
    public final Flow netBankingListView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final BankRowBinding sbiBankLayout;

    @NonNull
    public final MopWarningBinding warningTextLayout;

    private NetBankingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AutoCompleteTextView autoCompleteTextView,
            @NonNull BankRowBinding axisBankLayout,
            @NonNull ConstraintLayout bankListFrameLayout,
            @NonNull BankShimmerBinding bankListShimmer,
            @NonNull AppCompatButton continueButton,
            @NonNull BankRowBinding hdfcBankLayout,
            @NonNull BankRowBinding iciciBankLayout,
            @NonNull View netBankingDropDownLayer,
            @NonNull TextInputLayout netBankingDropDownView,
            @NonNull Flow netBankingListView,
            @NonNull ProgressBar progressBar,
            @NonNull BankRowBinding sbiBankLayout,
            @NonNull MopWarningBinding warningTextLayout) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.axisBankLayout = axisBankLayout;
        this.bankListFrameLayout = bankListFrameLayout;
        this.bankListShimmer = bankListShimmer;
        this.continueButton = continueButton;
        this.hdfcBankLayout = hdfcBankLayout;
        this.iciciBankLayout = iciciBankLayout;
        this.netBankingDropDownLayer = netBankingDropDownLayer;
        this.netBankingDropDownView = netBankingDropDownView;
        this.netBankingListView = netBankingListView;
        this.progressBar = progressBar;
        this.sbiBankLayout = sbiBankLayout;
        this.warningTextLayout = warningTextLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException carrying the resource name of the first missing id. A view of
     * the wrong class under a required id throws ClassCastException instead. A root that is not a
     * ConstraintLayout fails only at the final cast, after every lookup has passed.
     */
    @NonNull
    public static NetBankingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores its id in id before searching, so break missingId leaves id holding the
        // id that failed. A successful run returns from inside the block, so the code after it is
        // reached only by a break.
        missingId: {
            id = ViewIds.auto_complete_text_view;
            // findChildViewById searches the views below rootView and returns null rather than
            // throwing when nothing matches, which is why every lookup is followed by a null
            // check.
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextView == null) {
                break missingId;
            }

            id = ViewIds.axis_bank_layout;
            View axisBankLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (axisBankLayout == null) {
                break missingId;
            }
            // A nested bind runs as soon as its container is found, so anything it throws surfaces
            // before any later id is checked.
            BankRowBinding binding_axisBankLayout = BankRowBinding.bind(axisBankLayout);

            id = ViewIds.bank_list_frame_layout;
            ConstraintLayout bankListFrameLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankListFrameLayout == null) {
                break missingId;
            }

            // The id name differs from the field name: bank_list_shimmer_layout fills
            // bankListShimmer.
            id = ViewIds.bank_list_shimmer_layout;
            View bankListShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankListShimmer == null) {
                break missingId;
            }
            BankShimmerBinding binding_bankListShimmer = BankShimmerBinding.bind(bankListShimmer);

            id = ViewIds.continue_button;
            AppCompatButton continueButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.hdfc_bank_layout;
            View hdfcBankLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hdfcBankLayout == null) {
                break missingId;
            }
            BankRowBinding binding_hdfcBankLayout = BankRowBinding.bind(hdfcBankLayout);

            id = ViewIds.icici_bank_layout;
            View iciciBankLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iciciBankLayout == null) {
                break missingId;
            }
            BankRowBinding binding_iciciBankLayout = BankRowBinding.bind(iciciBankLayout);

            id = ViewIds.net_banking_drop_down_layer;
            View netBankingDropDownLayer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (netBankingDropDownLayer == null) {
                break missingId;
            }

            id = ViewIds.net_banking_drop_down_view;
            TextInputLayout netBankingDropDownView = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (netBankingDropDownView == null) {
                break missingId;
            }

            id = ViewIds.net_banking_list_view;
            Flow netBankingListView = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (netBankingListView == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.sbi_bank_layout;
            View sbiBankLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sbiBankLayout == null) {
                break missingId;
            }
            BankRowBinding binding_sbiBankLayout = BankRowBinding.bind(sbiBankLayout);

            id = ViewIds.warning_text_layout;
            View warningTextLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (warningTextLayout == null) {
                break missingId;
            }
            MopWarningBinding binding_warningTextLayout = MopWarningBinding.bind(warningTextLayout);

            // The root cast comes after all lookups, so a root of another class still passes every
            // lookup and fails only here.
            return new NetBankingBinding((ConstraintLayout) rootView, autoCompleteTextView,
                    binding_axisBankLayout, bankListFrameLayout, binding_bankListShimmer,
                    continueButton, binding_hdfcBankLayout, binding_iciciBankLayout,
                    netBankingDropDownLayer, netBankingDropDownView, netBankingListView,
                    progressBar, binding_sbiBankLayout, binding_warningTextLayout);
        }
        // Example: if continue_button is absent, the five earlier lookups succeed and id still
        // holds ViewIds.continue_button. getResourceName turns that id into a package:type/entry
        // string for the message. An id unknown to the resources would make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
