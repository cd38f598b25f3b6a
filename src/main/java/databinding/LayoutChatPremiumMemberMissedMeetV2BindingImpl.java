/*
 * Holds no child views; the constructor hands the component and inflated root to
 * PlainViewDataBinding, clears that root's tag, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_chat_premium_member_missed_meet_v2: its root view only. */
public class LayoutChatPremiumMemberMissedMeetV2BindingImpl extends PlainViewDataBinding {
    public LayoutChatPremiumMemberMissedMeetV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
