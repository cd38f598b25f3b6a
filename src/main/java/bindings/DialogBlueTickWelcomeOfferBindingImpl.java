/*
 * Turns an inflated dialog root into a binding with no child lookups, clearing the root's untyped
 * tag before setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_blue_tick_welcome_offer: its root view only. */
public class DialogBlueTickWelcomeOfferBindingImpl extends PlainViewDataBinding {
    public DialogBlueTickWelcomeOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
