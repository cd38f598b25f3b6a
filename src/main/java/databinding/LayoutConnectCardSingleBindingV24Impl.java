/*
 * Holds no child views: construction forwards the component and inflated root to
 * PlainViewDataBinding, clears the root's tag, then registers it with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout-v24/layout_connect_card_single: its root view only. */
public class LayoutConnectCardSingleBindingV24Impl extends PlainViewDataBinding {
    public LayoutConnectCardSingleBindingV24Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
