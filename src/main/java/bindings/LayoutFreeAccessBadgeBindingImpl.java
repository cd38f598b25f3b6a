/*
 * Keeps no view fields or variables: the constructor passes PlainViewDataBinding a field count of
 * 0, clears the root's tag, then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_free_access_badge: its root view only. */
public class LayoutFreeAccessBadgeBindingImpl extends PlainViewDataBinding {
    public LayoutFreeAccessBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
