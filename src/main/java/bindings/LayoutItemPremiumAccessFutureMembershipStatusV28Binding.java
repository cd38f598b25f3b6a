package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_item_premium_access_future_membership_status: the layout-v28 layout with the views and variables of LayoutItemPremiumAccessFutureMembershipStatusBinding. */
public class LayoutItemPremiumAccessFutureMembershipStatusV28Binding extends LayoutItemPremiumAccessFutureMembershipStatusBinding {
    public LayoutItemPremiumAccessFutureMembershipStatusV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
