/*
 * Wraps an inflated root view as a binding that holds no child views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/debit_card_mode_dummy: its root view only. */
public class DebitCardModeDummyBindingImpl extends PlainViewDataBinding {
    public DebitCardModeDummyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the untyped tag slot only; keyed tags set on the root persist.
        root.setTag(null);
        setRootTag(root);
    }
}
