/*
 * Holds no child views: construction forwards component and inflated root to PlainViewDataBinding,
 * clears that root's tag, then registers it with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contact_not_available_state: its root view only. */
public class LayoutContactNotAvailableStateBindingImpl extends PlainViewDataBinding {
    public LayoutContactNotAvailableStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
