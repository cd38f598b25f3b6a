/*
 * Binds the refine screen delegate list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_refine_screen_delegate: its root view only. */
public class ListItemRefineScreenDelegateBindingImpl extends PlainViewDataBinding {
    public ListItemRefineScreenDelegateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag on root is set to null, then setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
