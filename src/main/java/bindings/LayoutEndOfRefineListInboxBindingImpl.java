/*
 * Finds no views by id and keeps no fields: the constructor passes a field count of 0 to
 * PlainViewDataBinding, clears the root's tag, then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_end_of_refine_list_inbox: its root view only. */
public class LayoutEndOfRefineListInboxBindingImpl extends PlainViewDataBinding {
    public LayoutEndOfRefineListInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
