/*
 * Binds the label and value text views of order_detail_item; both inflate overloads end in the
 * constructor, which finds the two views by id and tags the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/order_detail_item, which no mapper lists: it inflates and binds the layout itself. */
public class OrderDetailItemBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    public OrderDetailItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.label = root.findViewById(R.id.label);
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
    }

    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the view layout params from parent without attaching it;
        // addView then attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.order_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OrderDetailItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is built without parent layout params and left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }
}
