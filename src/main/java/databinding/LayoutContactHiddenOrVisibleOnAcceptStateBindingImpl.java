/*
 * Carries no child view fields: construction forwards the component and inflated root to
 * PlainViewDataBinding, clears the tag on that root, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contact_hidden_or_visible_on_accept_state: its root view only. */
public class LayoutContactHiddenOrVisibleOnAcceptStateBindingImpl extends PlainViewDataBinding {
    public LayoutContactHiddenOrVisibleOnAcceptStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
