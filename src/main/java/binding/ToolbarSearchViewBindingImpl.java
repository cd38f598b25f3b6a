/*
 * A root-only binding: the constructor passes the root up with zero local fields, then resets the
 * root's tag and calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/toolbar_search_view: its root view only. */
public class ToolbarSearchViewBindingImpl extends PlainViewDataBinding {
    public ToolbarSearchViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Cleared first, so setRootTag works on an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
