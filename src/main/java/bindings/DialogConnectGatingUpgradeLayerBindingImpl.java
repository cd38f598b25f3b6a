/*
 * Binds an inflated dialog root without finding any child views; only the untyped tag is cleared,
 * and keyed tags stay on the root.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_connect_gating_upgrade_layer: its root view only. */
public class DialogConnectGatingUpgradeLayerBindingImpl extends PlainViewDataBinding {
    public DialogConnectGatingUpgradeLayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
