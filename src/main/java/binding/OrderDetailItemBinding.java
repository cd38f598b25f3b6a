package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/order_detail_item. */
public final class OrderDetailItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    private OrderDetailItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.label = rootView.findViewById(R.id.label);
        this.value = rootView.findViewById(R.id.value);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailItemBinding bind(@NonNull View rootView) {
        return new OrderDetailItemBinding(rootView);
    }
}
