/*
 * Binds one root view only; this class adds no child views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_title_message: its root view only. */
public class LayoutCtaRevampTitleMessageBindingImpl extends PlainViewDataBinding {
    /**
     * Clears the root's tag before setRootTag is called on it.
     */
    public LayoutCtaRevampTitleMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
