/*
 * Binds the net_banking_mode_dummy root with no child fields, clearing any tag left on the root by
 * inflation before setRootTag is called.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/net_banking_mode_dummy: its root view only. */
public class NetBankingModeDummyBindingImpl extends PlainViewDataBinding {
    public NetBankingModeDummyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
