/*
 * Holds no child views; the constructor hands component and inflated root upward, clears the
 * root's tag, and then registers it via setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contact_full_state: its root view only. */
public class LayoutContactFullStateBindingImpl extends PlainViewDataBinding {
    public LayoutContactFullStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
