/*
 * Holds the eighteen views of a payment screen rooted in a ConstraintLayout. Three of them are
 * included layouts, held as their own BankShimmerBinding, AppIntentsBinding and MopWarningBinding
 * objects rather than as raw views. Each of those three is found by id and then passed to that
 * nested binding's bind before the next lookup runs. There is no inflate, so callers pass an
 * already inflated tree. In return they get either a complete holder or an exception naming the
 * first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.payments.screens.pp2.mop_v2.upi.UpiVpaAutoCompleteTextView;

import app.resources2.ViewIds;

/**
 * This class holds a reference to the views associated with MOP UPI screen
 */
public final class UpiPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView additionImageView;

    @NonNull
    public final ImageView bhimLogoImageView;

    @NonNull
    public final AppCompatButton continueButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView gPayLogoImageView;

    @NonNull
    public final CardView payWithUpiAppCardView;

    @NonNull
    public final ImageView phonePeLogoImageView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the included layout at upi_apps_list_shimmer_layout as a nested binding; its own views
     * are reached through that binding's fields, not through this class.
     */
    @NonNull
    public final BankShimmerBinding upiAppsListShimmerLayout;

    @NonNull
    public final AppIntentsBinding upiAppsListView;

    @NonNull
    public final ConstraintLayout upiIntentAppSectionFrameLayout;

    @NonNull
    public final MaterialCheckBox upiIntentAutoRenewCheckbox;

    @NonNull
    public final TextView upiIntentCardTextView;

    /**
     * Typed as the app's own UpiVpaAutoCompleteTextView, so the view with this id must be that
     * class or a subclass. Otherwise the assignment from findChildViewById fails with
     * ClassCastException.
     */
    @NonNull
    public final UpiVpaAutoCompleteTextView upiVpaEditText;

    @NonNull
    public final LinearLayout upiVpaHeadingLinearLayout;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * this one field shows or hides all of them together.
     */
    @NonNull
    public final Group upiVpaSectionGroup;

    @NonNull
    public final TextInputLayout upiVpaTextLayout;

    /**
     * The third nested binding; like the other two, it is built only after its root view is found.
     */
    @NonNull
    public final MopWarningBinding warningTextLayout;

    private UpiPaymentBinding(@NonNull ConstraintLayout root, @NonNull ImageView additionImageView,
            @NonNull ImageView bhimLogoImageView, @NonNull AppCompatButton continueButton,
            @NonNull View dividerView, @NonNull ImageView gPayLogoImageView,
            @NonNull CardView payWithUpiAppCardView, @NonNull ImageView phonePeLogoImageView,
            @NonNull ProgressBar progressBar, @NonNull BankShimmerBinding upiAppsListShimmerLayout,
            @NonNull AppIntentsBinding upiAppsListView,
            @NonNull ConstraintLayout upiIntentAppSectionFrameLayout,
            @NonNull MaterialCheckBox upiIntentAutoRenewCheckbox,
            @NonNull TextView upiIntentCardTextView,
            @NonNull UpiVpaAutoCompleteTextView upiVpaEditText,
            @NonNull LinearLayout upiVpaHeadingLinearLayout, @NonNull Group upiVpaSectionGroup,
            @NonNull TextInputLayout upiVpaTextLayout,
            @NonNull MopWarningBinding warningTextLayout) {
        this.root = root;
        this.additionImageView = additionImageView;
        this.bhimLogoImageView = bhimLogoImageView;
        this.continueButton = continueButton;
        this.dividerView = dividerView;
        this.gPayLogoImageView = gPayLogoImageView;
        this.payWithUpiAppCardView = payWithUpiAppCardView;
        this.phonePeLogoImageView = phonePeLogoImageView;
        this.progressBar = progressBar;
        this.upiAppsListShimmerLayout = upiAppsListShimmerLayout;
        this.upiAppsListView = upiAppsListView;
        this.upiIntentAppSectionFrameLayout = upiIntentAppSectionFrameLayout;
        this.upiIntentAutoRenewCheckbox = upiIntentAutoRenewCheckbox;
        this.upiIntentCardTextView = upiIntentCardTextView;
        this.upiVpaEditText = upiVpaEditText;
        this.upiVpaHeadingLinearLayout = upiVpaHeadingLinearLayout;
        this.upiVpaSectionGroup = upiVpaSectionGroup;
        this.upiVpaTextLayout = upiVpaTextLayout;
        this.warningTextLayout = warningTextLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpiPaymentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup's result type is taken from the variable it is assigned to. A view that has
        // the right id but the wrong class therefore throws ClassCastException, not the
        // missing-view exception below.
        missingId: {
            id = ViewIds.addition_image_view;
            ImageView additionImageView = ViewBindings.findChildViewById(rootView, id);
            if (additionImageView == null) {
                break missingId;
            }

            id = ViewIds.bhim_logo_image_view;
            ImageView bhimLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (bhimLogoImageView == null) {
                break missingId;
            }

            id = ViewIds.continue_button;
            AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.g_pay_logo_image_view;
            ImageView gPayLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (gPayLogoImageView == null) {
                break missingId;
            }

            id = ViewIds.pay_with_upi_app_card_view;
            CardView payWithUpiAppCardView = ViewBindings.findChildViewById(rootView, id);
            if (payWithUpiAppCardView == null) {
                break missingId;
            }

            id = ViewIds.phone_pe_logo_image_view;
            ImageView phonePeLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (phonePeLogoImageView == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.upi_apps_list_shimmer_layout;
            // Found as a plain View because it is handed straight to the nested binding's bind
            // rather than stored directly.
            View upiAppsListShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiAppsListShimmerLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so if this call throws, none of the later views
            // are checked.
            BankShimmerBinding binding_upiAppsListShimmerLayout = BankShimmerBinding.bind(upiAppsListShimmerLayout);

            id = ViewIds.upi_apps_list_view;
            View upiAppsListView = ViewBindings.findChildViewById(rootView, id);
            if (upiAppsListView == null) {
                break missingId;
            }
            AppIntentsBinding binding_upiAppsListView = AppIntentsBinding.bind(upiAppsListView);

            id = ViewIds.upi_intent_app_section_frame_layout;
            // The view with this id must be a ConstraintLayout for the assignment to succeed.
            ConstraintLayout upiIntentAppSectionFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiIntentAppSectionFrameLayout == null) {
                break missingId;
            }

            id = ViewIds.upi_intent_auto_renew_checkbox;
            // Likewise, this view must be a MaterialCheckBox, not a plain CheckBox.
            MaterialCheckBox upiIntentAutoRenewCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (upiIntentAutoRenewCheckbox == null) {
                break missingId;
            }

            id = ViewIds.upi_intent_card_text_view;
            TextView upiIntentCardTextView = ViewBindings.findChildViewById(rootView, id);
            if (upiIntentCardTextView == null) {
                break missingId;
            }

            id = ViewIds.upi_vpa_edit_text;
            UpiVpaAutoCompleteTextView upiVpaEditText = ViewBindings.findChildViewById(rootView, id);
            if (upiVpaEditText == null) {
                break missingId;
            }

            id = ViewIds.upi_vpa_heading_linear_layout;
            LinearLayout upiVpaHeadingLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiVpaHeadingLinearLayout == null) {
                break missingId;
            }

            id = ViewIds.upi_vpa_section_group;
            Group upiVpaSectionGroup = ViewBindings.findChildViewById(rootView, id);
            if (upiVpaSectionGroup == null) {
                break missingId;
            }

            id = ViewIds.upi_vpa_text_layout;
            TextInputLayout upiVpaTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiVpaTextLayout == null) {
                break missingId;
            }

            id = ViewIds.warning_text_layout;
            View warningTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningTextLayout == null) {
                break missingId;
            }
            // Last lookup of the eighteen; once it succeeds, all three nested bindings and fifteen
            // direct views are ready for the constructor.
            MopWarningBinding binding_warningTextLayout = MopWarningBinding.bind(warningTextLayout);

            // Passes the three nested bindings, not the raw included views, to match the
            // constructor's parameter types. The root cast requires a ConstraintLayout.
            return new UpiPaymentBinding((ConstraintLayout) rootView, additionImageView, bhimLogoImageView,
                    continueButton, dividerView, gPayLogoImageView, payWithUpiAppCardView,
                    phonePeLogoImageView, progressBar, binding_upiAppsListShimmerLayout,
                    binding_upiAppsListView, upiIntentAppSectionFrameLayout,
                    upiIntentAutoRenewCheckbox, upiIntentCardTextView, upiVpaEditText,
                    upiVpaHeadingLinearLayout, upiVpaSectionGroup, upiVpaTextLayout,
                    binding_warningTextLayout);
        }
        // Reached from any of the eighteen null checks. id still holds the last value assigned,
        // which is the id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
