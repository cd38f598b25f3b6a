/*
 * Wraps an inflated root view and keeps no child views, variables or factory methods of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_ignored_2: its root view only. */
public class LayoutMemberIgnored2Binding extends PlainViewDataBinding {
    /**
     * Clears the root's plain tag, then calls setRootTag.
     */
    public LayoutMemberIgnored2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
