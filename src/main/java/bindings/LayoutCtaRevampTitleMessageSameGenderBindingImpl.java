/*
 * Creates a binding over a single root view, with no child view lookups or variables of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_title_message_same_gender: its root view only. */
public class LayoutCtaRevampTitleMessageSameGenderBindingImpl extends PlainViewDataBinding {
    /**
     * The superclass is built first, then the root's tag is set to null and setRootTag runs.
     */
    public LayoutCtaRevampTitleMessageSameGenderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
