/*
 * Hands the component, the root and 0 to the superclass first, so it sees the root's original tag;
 * the tag is then cleared before setRootTag runs.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_inbox_card_profile_contacted_vip_v2: its root view only. */
public class LayoutInboxCardProfileContactedVipV2BindingImpl extends PlainViewDataBinding {
    public LayoutInboxCardProfileContactedVipV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
