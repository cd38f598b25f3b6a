/*
 * Wraps a root view inflated elsewhere in a binding that keeps no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_stoppage_new_users: its root view only. */
public class LayoutMeetStoppageNewUsersBindingImpl extends PlainViewDataBinding {
    public LayoutMeetStoppageNewUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is reset to null, then setRootTag links the binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
