package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/product_list. */
public final class ProductListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView rvPlans;

    @NonNull
    public final TextView planHeader;

    private ProductListBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.titleText);
        this.rvPlans = rootView.findViewById(R.id.rvPlans);
        this.planHeader = rootView.findViewById(R.id.planHeader);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductListBinding bind(@NonNull View rootView) {
        return new ProductListBinding(rootView);
    }
}
