/*
 * Holds typed references to the views of a bank-list screen, found once by bind from an already
 * inflated root. bind looks up eighteen child IDs in a fixed order inside one labeled block and
 * keeps each hit in a local. Only when all eighteen are found does it call the private
 * constructor, which just stores them. A miss leaves the block with id still naming the view that
 * failed, and bind turns that into an exception.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zalvara.payments.widgets.WarningTextView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every view field is final and public, so callers read the views directly for the binding's whole
 * life; only the root is private and is reached through getRoot.
 */
public final class BankListBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout only after all lookups succeed, so
     * a layout whose root has another type passes every lookup and then fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout bankListLayout;

    @NonNull
    public final LinearLayout hdfcLayout;

    @NonNull
    public final LinearLayout iciciLayout;

    @NonNull
    public final LinearLayout sbiLayout;

    @NonNull
    public final WarningTextView mopWarning;

    @NonNull
    public final Flow popularBanks;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar bankListProgressBar;

    @NonNull
    public final RadioButton hdfcRadioButton;

    @NonNull
    public final RadioButton iciciRadioButton;

    @NonNull
    public final RadioButton sbiRadioButton;

    @NonNull
    public final AppCompatSpinner bankListSpinner;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView popularBanksText;

    @NonNull
    public final TextView totalAmountText;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * argument for null; the constructor itself checks nothing.
     */
    private BankListBinding(@NonNull ConstraintLayout root, @NonNull Button nextButton,
                            @NonNull Group contentGroup, @NonNull View divider,
                            @NonNull LinearLayout bankListLayout, @NonNull LinearLayout hdfcLayout,
                            @NonNull LinearLayout iciciLayout, @NonNull LinearLayout sbiLayout,
                            @NonNull WarningTextView mopWarning,
                            @NonNull Flow popularBanks, @NonNull ProgressBar progressBar,
                            @NonNull ProgressBar bankListProgressBar,
                            @NonNull RadioButton hdfcRadioButton,
                            @NonNull RadioButton iciciRadioButton,
                            @NonNull RadioButton sbiRadioButton,
                            @NonNull AppCompatSpinner bankListSpinner,
                            @NonNull TextView errorText, @NonNull TextView popularBanksText,
                            @NonNull TextView totalAmountText) {
        this.root = root;
        this.nextButton = nextButton;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.bankListLayout = bankListLayout;
        this.hdfcLayout = hdfcLayout;
        this.iciciLayout = iciciLayout;
        this.sbiLayout = sbiLayout;
        this.mopWarning = mopWarning;
        this.popularBanks = popularBanks;
        this.progressBar = progressBar;
        this.bankListProgressBar = bankListProgressBar;
        this.hdfcRadioButton = hdfcRadioButton;
        this.iciciRadioButton = iciciRadioButton;
        this.sbiRadioButton = sbiRadioButton;
        this.bankListSpinner = bankListSpinner;
        this.errorText = errorText;
        this.popularBanksText = popularBanksText;
        this.totalAmountText = totalAmountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be the root of the inflated layout, not a parent of it, because its children are
     * searched and the same view becomes root. Each result is cast, so a view that has the right
     * ID but another class fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static BankListBinding bind(@NonNull View view) {
        // Declared outside the block so that its last value, the ID being checked when the block
        // was left, can still be read on the failure path.
        int id;
        // The block ends in a return, so the only way to reach the code after it is a break, which
        // means some lookup came back null.
        missingId: {
            id = ViewIds.btn_next;
            // Lookups stop at the first null, so when several views are absent only the first in
            // this sequence is reported, and the later ones are never searched.
            Button nextButton = (Button) ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }

            id = ViewIds.content_group;
            Group contentGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = ViewIds.divider;
            // Kept as a plain View with no cast, so a view of any class carrying this ID is
            // accepted.
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.ll_bank_list;
            LinearLayout bankListLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (bankListLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_hdfc;
            LinearLayout hdfcLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (hdfcLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_icici;
            LinearLayout iciciLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (iciciLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_sbi;
            LinearLayout sbiLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sbiLayout == null) {
                break missingId;
            }

            id = ViewIds.mop_warning;
            WarningTextView mopWarning = (WarningTextView) ViewBindings.findChildViewById(view, id);
            if (mopWarning == null) {
                break missingId;
            }

            id = ViewIds.popular_banks;
            Flow popularBanks = (Flow) ViewBindings.findChildViewById(view, id);
            if (popularBanks == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.progress_bar_bank_list;
            // This is a different ID from progress_bar above, so both progress bars must exist;
            // neither one can stand in for the other.
            ProgressBar bankListProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (bankListProgressBar == null) {
                break missingId;
            }

            id = ViewIds.rb_hdfc;
            RadioButton hdfcRadioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (hdfcRadioButton == null) {
                break missingId;
            }

            id = ViewIds.rb_icici;
            RadioButton iciciRadioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (iciciRadioButton == null) {
                break missingId;
            }

            id = ViewIds.rb_sbi;
            RadioButton sbiRadioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (sbiRadioButton == null) {
                break missingId;
            }

            id = ViewIds.spinner_bank_list;
            AppCompatSpinner bankListSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, id);
            if (bankListSpinner == null) {
                break missingId;
            }

            id = ViewIds.tv_error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }

            id = ViewIds.tv_popular_banks;
            TextView popularBanksText = (TextView) ViewBindings.findChildViewById(view, id);
            if (popularBanksText == null) {
                break missingId;
            }

            id = ViewIds.tv_total_amount;
            TextView totalAmountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalAmountText == null) {
                break missingId;
            }

            // Every local is non-null here, which is what makes the @NonNull annotations on the
            // fields hold.
            return new BankListBinding((ConstraintLayout) view, nextButton,
                    contentGroup, divider, bankListLayout, hdfcLayout, iciciLayout, sbiLayout,
                    mopWarning, popularBanks, progressBar, bankListProgressBar, hdfcRadioButton,
                    iciciRadioButton, sbiRadioButton, bankListSpinner, errorText, popularBanksText,
                    totalAmountText);
        }
        // Example: if btn_next and content_group are found but divider is not, id still holds
        // ViewIds.divider and the message ends with its full resource name in package:id/divider
        // form.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so a caller never receives a
        // half-bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
