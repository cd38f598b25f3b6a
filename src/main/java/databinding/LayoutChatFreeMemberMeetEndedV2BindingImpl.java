/*
 * Keeps no child view references; construction hands the component and inflated root to the
 * superclass, clears that root's tag, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_chat_free_member_meet_ended_v2: its root view only. */
public class LayoutChatFreeMemberMeetEndedV2BindingImpl extends PlainViewDataBinding {
    public LayoutChatFreeMemberMeetEndedV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
