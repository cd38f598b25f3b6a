/*
 * A root-only binding for an API-qualified layout resource; it performs no view lookups.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout-v24/layout_premium_connect_1_redesigned: its root view only. */
public class PremiumConnect1RedesignedBinding extends PlainViewDataBinding {
    public PremiumConnect1RedesignedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is reset, and setRootTag then records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
