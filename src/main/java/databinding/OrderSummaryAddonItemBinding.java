package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/order_summary_addon_item. */
public final class OrderSummaryAddonItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final CheckBox cbAddToCart;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final ImageView ivTooltip;

    @NonNull
    public final TextView tvInfo2;

    @NonNull
    public final TextView tvActualAmount;

    private OrderSummaryAddonItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvProductName = rootView.findViewById(R.id.tvProductName);
        this.cbAddToCart = rootView.findViewById(R.id.cbAddToCart);
        this.tvAmount = rootView.findViewById(R.id.tvAmount);
        this.ivTooltip = rootView.findViewById(R.id.ivTooltip);
        this.tvInfo2 = rootView.findViewById(R.id.tvInfo2);
        this.tvActualAmount = rootView.findViewById(R.id.tvActualAmount);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderSummaryAddonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_summary_addon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderSummaryAddonItemBinding bind(@NonNull View rootView) {
        return new OrderSummaryAddonItemBinding(rootView);
    }
}
