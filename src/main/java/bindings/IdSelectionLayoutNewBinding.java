/*
 * Creates a binding over one root view, adding nothing beyond what the superclass sets up.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/id_selection_layout_new: its root view only. */
public class IdSelectionLayoutNewBinding extends PlainViewDataBinding {
    /**
     * The superclass is built first, then the root's tag is cleared, then setRootTag is called.
     */
    public IdSelectionLayoutNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
