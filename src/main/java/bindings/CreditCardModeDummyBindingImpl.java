/*
 * Wraps an inflated root view as a binding that looks up no child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/credit_card_mode_dummy: its root view only. */
public class CreditCardModeDummyBindingImpl extends PlainViewDataBinding {
    public CreditCardModeDummyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears only the untyped View.setTag(Object) slot; tags stored under a key id stay.
        root.setTag(null);
        setRootTag(root);
    }
}
