/*
 * Wraps an inflated list_item_delegate_contact_filter_sub_value root in a binding that declares no
 * fields of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_contact_filter_sub_value: its root view only. */
public class ListItemDelegateContactFilterSubValueBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateContactFilterSubValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No inflate factory exists here, so callers pass a root that is already inflated. Its tag
        // is wiped before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
