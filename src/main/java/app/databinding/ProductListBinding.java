/*
 * Wraps the product_list layout. inflate creates the views, and the constructor then finds the
 * title text, plan header, arrow icon, continue button and plans RecyclerView by id, once each.
 * Only inflate is offered, so each binding owns a view tree it created itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/product_list, which no mapper lists: it inflates and binds the layout itself. */
public class ProductListBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView rvPlans;

    @NonNull
    public final TextView planHeader;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final Button continueButton;

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // setRootTag runs after all five lookups, so the root is tagged only once every field is
        // set.
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.rvPlans = root.findViewById(R.id.rvPlans);
        this.planHeader = root.findViewById(R.id.planHeader);
        this.ivArrow = root.findViewById(R.id.ivArrow);
        this.continueButton = root.findViewById(R.id.continueButton);
        setRootTag(root);
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed to the inflater only so its layout params apply, and the view is added
        // by hand afterwards. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProductListBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
