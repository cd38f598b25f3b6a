/*
 * Wraps the given root view: the constructor passes zero local fields to the superclass, clears
 * the root's plain tag, then calls setRootTag on it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/stack_item_matches_profile: its root view only. */
public class StackItemMatchesProfileBindingImpl extends PlainViewDataBinding {
    public StackItemMatchesProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
