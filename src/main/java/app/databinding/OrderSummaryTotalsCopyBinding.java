/*
 * Holds the same totals block as OrderSummaryTotalsBinding: a border and label and value text
 * views for subtotal, GST and total under a ConstraintLayout root. It uses the same seven ids in
 * the same order, so either class can bind the same view tree. Only bind is offered, and it either
 * returns a fully populated holder or throws for the first absent view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class OrderSummaryTotalsCopyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * A plain View type, so the border may be any view class as long as it carries this id.
     */
    @NonNull
    public final View border;

    @NonNull
    public final TextView gstTextView;

    @NonNull
    public final TextView gstValueTextView;

    @NonNull
    public final TextView subTotalTextView;

    @NonNull
    public final TextView subTotalValueTextView;

    @NonNull
    public final TextView totalTextView;

    @NonNull
    public final TextView totalValueTextView;

    private OrderSummaryTotalsCopyBinding(@NonNull ConstraintLayout root, @NonNull View border,
            @NonNull TextView gstTextView, @NonNull TextView gstValueTextView,
            @NonNull TextView subTotalTextView, @NonNull TextView subTotalValueTextView,
            @NonNull TextView totalTextView, @NonNull TextView totalValueTextView) {
        this.root = root;
        this.border = border;
        this.gstTextView = gstTextView;
        this.gstValueTextView = gstValueTextView;
        this.subTotalTextView = subTotalTextView;
        this.subTotalValueTextView = subTotalValueTextView;
        this.totalTextView = totalTextView;
        this.totalValueTextView = totalValueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderSummaryTotalsCopyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order matters for diagnostics. If, for example, sub_total_text_view and
        // total_text_view are both absent, the block exits at the subtotal label, and the later
        // total lookups never run.
        missingId: {
            id = ViewIds.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = ViewIds.gst_text_view;
            TextView gstTextView = ViewBindings.findChildViewById(rootView, id);
            if (gstTextView == null) {
                break missingId;
            }

            id = ViewIds.gst_value_text_view;
            TextView gstValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (gstValueTextView == null) {
                break missingId;
            }

            id = ViewIds.sub_total_text_view;
            TextView subTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTotalTextView == null) {
                break missingId;
            }

            id = ViewIds.sub_total_value_text_view;
            TextView subTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTotalValueTextView == null) {
                break missingId;
            }

            id = ViewIds.total_text_view;
            TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalTextView == null) {
                break missingId;
            }

            // Last lookup; passing it means every field handed to the constructor is non-null, as
            // the annotations promise.
            id = ViewIds.total_value_text_view;
            TextView totalValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalValueTextView == null) {
                break missingId;
            }

            // Casting rootView assumes the tree's root is a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new OrderSummaryTotalsCopyBinding((ConstraintLayout) rootView, border,
                    gstTextView, gstValueTextView, subTotalTextView, subTotalValueTextView,
                    totalTextView, totalValueTextView);
        }
        // id is assigned before each lookup, so here it names exactly the view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
