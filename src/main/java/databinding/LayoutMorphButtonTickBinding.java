/*
 * Wraps an inflated root view and keeps no child views, variables or factory methods of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_morph_button_tick: its root view only. */
public class LayoutMorphButtonTickBinding extends PlainViewDataBinding {
    /**
     * Clears the root's plain tag, then calls setRootTag.
     */
    public LayoutMorphButtonTickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
