package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_item_premium_access_membership_status: the layout-v28 layout with the views and variables of LayoutItemPremiumAccessMembershipStatusBinding. */
public class LayoutItemPremiumAccessMembershipStatusV28Binding extends LayoutItemPremiumAccessMembershipStatusBinding {
    public LayoutItemPremiumAccessMembershipStatusV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
