/*
 * Wraps a root view inflated elsewhere in a binding with no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_contacted_profile_view_dr_2: its root view only. */
public class LayoutMemberContactedProfileViewDr2Binding extends PlainViewDataBinding {
    public LayoutMemberContactedProfileViewDr2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared before setRootTag links the binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
