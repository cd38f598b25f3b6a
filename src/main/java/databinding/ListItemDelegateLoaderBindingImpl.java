/*
 * Wraps an inflated list_item_delegate_loader root in a binding that declares no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_loader: its root view only. */
public class ListItemDelegateLoaderBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is no inflate factory, so the root must come in inflated. Its tag is nulled before
        // setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
