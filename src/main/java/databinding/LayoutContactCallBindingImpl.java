/*
 * Holds no child views: the constructor forwards component and root to PlainViewDataBinding,
 * clears the root's tag, then registers it via setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contact_call: its root view only. */
public class LayoutContactCallBindingImpl extends PlainViewDataBinding {
    public LayoutContactCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
