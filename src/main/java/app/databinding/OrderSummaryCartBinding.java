/*
 * Holds the views of an order cart panel rooted in a ConstraintLayout: a proceed button, two
 * content containers, a divider, a loading indicator, a title and two total-amount texts. inflate
 * builds the panel and hands it to bind. bind looks up each of the eight children in a fixed
 * order, stops at the first one that is absent and throws with its resource name. Only when all
 * eight are found does it build the holder, so every public field is non-null from then on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Layout2;
import app.resources2.ViewIds;

public final class OrderSummaryCartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnProceed;

    /**
     * This container and cartContentsBasic are looked up separately, and bind requires the layout
     * to contain both.
     */
    @NonNull
    public final LinearLayout cartContents;

    @NonNull
    public final LinearLayout cartContentsBasic;

    /**
     * Typed as a plain View, so a view of any class with this id passes the check.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView tvOrderCartTitle;

    @NonNull
    public final TextView tvTotalAmountText;

    @NonNull
    public final TextView tvTotalAmountValue;

    private OrderSummaryCartBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton btnProceed, @NonNull LinearLayout cartContents,
            @NonNull LinearLayout cartContentsBasic, @NonNull View divider,
            @NonNull ProgressBar loading, @NonNull TextView tvOrderCartTitle,
            @NonNull TextView tvTotalAmountText, @NonNull TextView tvTotalAmountValue) {
        this.root = root;
        this.btnProceed = btnProceed;
        this.cartContents = cartContents;
        this.cartContentsBasic = cartContentsBasic;
        this.divider = divider;
        this.loading = loading;
        this.tvOrderCartTitle = tvOrderCartTitle;
        this.tvTotalAmountText = tvTotalAmountText;
        this.tvTotalAmountValue = tvTotalAmountValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderSummaryCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the panel root itself; attaching with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(Layout2.order_summary_cart_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderSummaryCartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Suppose both cart_contents and loading are absent. The block breaks at the cart_contents
        // check with id still holding that id, so loading is never checked and only cart_contents
        // is named in the exception.
        missingId: {
            id = ViewIds.btn_proceed;
            AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = ViewIds.cart_contents;
            LinearLayout cartContents = ViewBindings.findChildViewById(rootView, id);
            if (cartContents == null) {
                break missingId;
            }

            id = ViewIds.cart_contents_basic;
            LinearLayout cartContentsBasic = ViewBindings.findChildViewById(rootView, id);
            if (cartContentsBasic == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = ViewIds.tv_order_cart_title;
            TextView tvOrderCartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCartTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_total_amount_text;
            TextView tvTotalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountText == null) {
                break missingId;
            }

            id = ViewIds.tv_total_amount_value;
            TextView tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountValue == null) {
                break missingId;
            }

            // The cast requires the panel root to be a ConstraintLayout. The eight views go in the
            // same order as the constructor's parameters.
            return new OrderSummaryCartBinding((ConstraintLayout) rootView, btnProceed, cartContents,
                    cartContentsBasic, divider, loading, tvOrderCartTitle, tvTotalAmountText,
                    tvTotalAmountValue);
        }
        // Reached from any of the eight null checks; id holds the id of the lookup that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
