/*
 * Wraps a root view inflated elsewhere in a binding with no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_accepted_vip_cta_free: its root view only. */
public class LayoutMemberAcceptedVipCtaFreeBindingImpl extends PlainViewDataBinding {
    public LayoutMemberAcceptedVipCtaFreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared first, then setRootTag ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
