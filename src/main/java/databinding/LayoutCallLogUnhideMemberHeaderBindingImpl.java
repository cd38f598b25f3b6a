/*
 * Holds no child views: construction forwards component and root to PlainViewDataBinding, clears
 * the tag on that root, and then registers it via setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_call_log_unhide_member_header: its root view only. */
public class LayoutCallLogUnhideMemberHeaderBindingImpl extends PlainViewDataBinding {
    public LayoutCallLogUnhideMemberHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
