/*
 * Binds an inflated root with no child lookups; setTag(null) clears only the untyped tag, and
 * keyed tags stay on the view.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dr_stack_blue_tick_verification_add_on: its root view only. */
public class DrStackBlueTickVerificationAddOnBindingImpl extends PlainViewDataBinding {
    public DrStackBlueTickVerificationAddOnBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
