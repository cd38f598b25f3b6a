package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/item_product_select_plan_discount. */
public final class ItemProductSelectPlanDiscountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Group needMoreHelpGroup;

    @NonNull
    public final Group consultationThankYouGroup;

    @NonNull
    public final Group discountGroup;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final View planClickArea;

    @NonNull
    public final Button selectButton;

    @NonNull
    public final Button consultButton;

    @NonNull
    public final RecyclerView selectPlansListRecyclerView;

    private ItemProductSelectPlanDiscountBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.needMoreHelpGroup = rootView.findViewById(R.id.needMoreHelpGroup);
        this.consultationThankYouGroup = rootView.findViewById(R.id.consultationThankYouGroup);
        this.discountGroup = rootView.findViewById(R.id.discountGroup);
        this.discountText = rootView.findViewById(R.id.discountText);
        this.planClickArea = rootView.findViewById(R.id.planClickArea);
        this.selectButton = rootView.findViewById(R.id.selectButton);
        this.consultButton = rootView.findViewById(R.id.consultButton);
        this.selectPlansListRecyclerView = rootView.findViewById(R.id.selectPlansListRecyclerView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSelectPlanDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_select_plan_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSelectPlanDiscountBinding bind(@NonNull View rootView) {
        return new ItemProductSelectPlanDiscountBinding(rootView);
    }
}
