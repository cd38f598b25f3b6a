/*
 * Carries no child view fields; construction passes the component and inflated root upward, clears
 * that root view's tag, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_chat_premium_meet_ended_2_v2: its root view only. */
public class LayoutChatPremiumMeetEnded2V2BindingImpl extends PlainViewDataBinding {
    public LayoutChatPremiumMeetEnded2V2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
