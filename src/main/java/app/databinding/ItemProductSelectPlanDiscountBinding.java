/*
 * Holds the views of a plan item: three constraint Groups, the discount text, a click area, select
 * and consult buttons, and the nested plan list. The constructor finds each by id and tags the
 * root. inflate creates the layout unattached, adds it to parent when asked and wraps it. No
 * bind(View) is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_product_select_plan_discount, which no mapper lists: it inflates and binds the layout itself. */
public class ItemProductSelectPlanDiscountBinding extends PlainViewDataBinding {
    @NonNull
    public final Group discountGroup;

    @NonNull
    public final Group needMoreHelpGroup;

    @NonNull
    public final Group consultationThankYouGroup;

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

    public ItemProductSelectPlanDiscountBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A ConstraintLayout Group sets the visibility of all the views it references, so hiding
        // discountGroup hides all its member views at once.
        this.discountGroup = root.findViewById(R.id.discountGroup);
        this.needMoreHelpGroup = root.findViewById(R.id.needMoreHelpGroup);
        this.consultationThankYouGroup = root.findViewById(R.id.consultationThankYouGroup);
        this.discountText = root.findViewById(R.id.discountText);
        this.planClickArea = root.findViewById(R.id.planClickArea);
        this.selectButton = root.findViewById(R.id.selectButton);
        this.consultButton = root.findViewById(R.id.consultButton);
        // The nested RecyclerView needs a layout manager and an adapter from the caller; the
        // binding sets neither.
        this.selectPlansListRecyclerView = root.findViewById(R.id.selectPlansListRecyclerView);
        setRootTag(root);
    }

    @NonNull
    public static ItemProductSelectPlanDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item's own root, which the binding then
        // wraps.
        View root = inflater.inflate(R.layout.item_product_select_plan_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemProductSelectPlanDiscountBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
