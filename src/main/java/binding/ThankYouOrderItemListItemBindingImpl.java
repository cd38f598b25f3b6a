/*
 * Wraps the root with no child views or variables; the constructor forwards the root, clears its
 * tag, then calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/thank_you_order_item_list_item: its root view only. */
public class ThankYouOrderItemListItemBindingImpl extends PlainViewDataBinding {
    public ThankYouOrderItemListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Placed before setRootTag, so that call sees a root with no tag.
        root.setTag(null);
        setRootTag(root);
    }
}
