/*
 * Wraps a root view inflated elsewhere in a binding that keeps no references to child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_cancelled_super_connect_profile_view: its root view only. */
public class LayoutMemberCancelledSuperConnectProfileViewBindingImpl extends PlainViewDataBinding {
    public LayoutMemberCancelledSuperConnectProfileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared first, then setRootTag ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
