package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.PremiumLoadMoreBinding;

/** Binding for layout/list_item_delegate_premium_plus_load_more, with no views or variables of its own. */
public class ListItemDelegatePremiumPlusLoadMoreBindingImpl extends PremiumLoadMoreBinding {
    public ListItemDelegatePremiumPlusLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
