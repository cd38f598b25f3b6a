/*
 * Holds no child view fields; the constructor forwards the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_not_contacted: its root view only. */
public class CtaRevampNotContactedBinding extends PlainViewDataBinding {
    public CtaRevampNotContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before this binding is recorded.
        root.setTag(null);
        setRootTag(root);
    }
}
