/*
 * Carries no child view fields: construction forwards the component and inflated root to
 * PlainViewDataBinding, sets the root's tag to null, and then registers that root through
 * setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_chat_premium_no_answer_or_cancelled_missed_meet_v2: its root view only. */
public class LayoutChatPremiumNoAnswerOrCancelledMissedMeetV2BindingImpl extends PlainViewDataBinding {
    public LayoutChatPremiumNoAnswerOrCancelledMissedMeetV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
