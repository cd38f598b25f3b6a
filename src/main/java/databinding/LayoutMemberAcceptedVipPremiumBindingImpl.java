/*
 * Wraps an already inflated root view in a binding that keeps no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_accepted_vip_premium: its root view only. */
public class LayoutMemberAcceptedVipPremiumBindingImpl extends PlainViewDataBinding {
    public LayoutMemberAcceptedVipPremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag first, then setRootTag ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
