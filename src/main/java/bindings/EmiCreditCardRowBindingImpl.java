/*
 * Wraps an inflated row root as a binding that finds no child views, after clearing its untyped
 * tag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/emi_credit_card_row: its root view only. */
public class EmiCreditCardRowBindingImpl extends PlainViewDataBinding {
    public EmiCreditCardRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
