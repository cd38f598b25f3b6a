/*
 * Binds one add-on row of an order summary, made up of a product name, an add-to-cart checkbox, an
 * amount, an actual amount, a second info text and a tooltip icon, all found by id on the root. A
 * row can come from inflate, which creates a fresh tree and attaches it if asked, or from bind,
 * which wraps a view inflated elsewhere. Both pass the default binding component to the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/order_summary_addon_item, which no mapper lists: it inflates and binds the layout itself. */
public class OrderSummaryAddonItemBinding extends PlainViewDataBinding {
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

    /**
     * Each field is final and set once here, so a binding can be kept with its row and reused
     * without repeating these lookups.
     */
    public OrderSummaryAddonItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvProductName = root.findViewById(R.id.tvProductName);
        this.cbAddToCart = root.findViewById(R.id.cbAddToCart);
        this.tvAmount = root.findViewById(R.id.tvAmount);
        this.ivTooltip = root.findViewById(R.id.ivTooltip);
        this.tvInfo2 = root.findViewById(R.id.tvInfo2);
        this.tvActualAmount = root.findViewById(R.id.tvActualAmount);
        setRootTag(root);
    }

    @NonNull
    public static OrderSummaryAddonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_summary_addon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OrderSummaryAddonItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static OrderSummaryAddonItemBinding bind(@NonNull View view) {
        // Suits a view already inflated from this layout; apart from what the constructor does,
        // the view is not attached or changed here.
        return new OrderSummaryAddonItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
