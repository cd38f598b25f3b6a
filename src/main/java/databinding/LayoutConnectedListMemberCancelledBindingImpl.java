/*
 * Keeps no child view references: the constructor forwards component and inflated root to
 * PlainViewDataBinding, clears that root's tag, then registers it via setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_connected_list_member_cancelled: its root view only. */
public class LayoutConnectedListMemberCancelledBindingImpl extends PlainViewDataBinding {
    public LayoutConnectedListMemberCancelledBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
