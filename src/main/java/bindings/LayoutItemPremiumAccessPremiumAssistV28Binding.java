package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_item_premium_access_premium_assist: the layout-v28 layout with the views and variables of LayoutItemPremiumAccessPremiumAssistBinding. */
public class LayoutItemPremiumAccessPremiumAssistV28Binding extends LayoutItemPremiumAccessPremiumAssistBinding {
    public LayoutItemPremiumAccessPremiumAssistV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
