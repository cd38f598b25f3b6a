/*
 * Wraps an inflated root view and keeps no child views, variables or factory methods of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_mini_card_status: its root view only. */
public class LayoutMiniCardStatusBinding extends PlainViewDataBinding {
    /**
     * Clears the root's plain tag, then calls setRootTag.
     */
    public LayoutMiniCardStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
