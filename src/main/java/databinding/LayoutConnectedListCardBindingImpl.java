/*
 * Carries no child view fields; the constructor hands component and root upward, sets the root's
 * tag to null, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_connected_list_card: its root view only. */
public class LayoutConnectedListCardBindingImpl extends PlainViewDataBinding {
    public LayoutConnectedListCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
