/*
 * Keeps no child view references: the constructor forwards component and root to the superclass,
 * clears the root's tag, then registers it with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_chat_premium_meet_ended_v2: its root view only. */
public class LayoutChatPremiumMeetEndedV2BindingImpl extends PlainViewDataBinding {
    public LayoutChatPremiumMeetEndedV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
