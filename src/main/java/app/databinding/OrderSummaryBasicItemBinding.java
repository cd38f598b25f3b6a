/*
 * Holds the two text views of one order-summary row whose root is a RelativeLayout. inflate builds
 * the row and passes it to bind. bind finds the price view first and then the product-name view.
 * Only when both exist does it build the holder; otherwise it throws with the missing view's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Layout2;
import app.resources2.ViewIds;

public final class OrderSummaryBasicItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    private OrderSummaryBasicItemBinding(@NonNull RelativeLayout root, @NonNull TextView tvPrice,
            @NonNull TextView tvProductName) {
        this.root = root;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderSummaryBasicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the row take its layout params from parent.
        // Adding it afterwards means bind always receives the row itself.
        View root = inflater.inflate(Layout2.order_summary_basic_item_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderSummaryBasicItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Checked only after the price view is found, so when both views are absent the error
            // names the price id.
            id = ViewIds.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            return new OrderSummaryBasicItemBinding((RelativeLayout) rootView, tvPrice,
                    tvProductName);
        }
        // The message carries the full resource name of the first missing id, not its numeric
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
