/*
 * Keeps no child view references; the constructor passes the inflated root to
 * PlainViewDataBinding, sets its tag to null, then registers it with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_call_log_share_feedback: its root view only. */
public class LayoutCallLogShareFeedbackBindingImpl extends PlainViewDataBinding {
    public LayoutCallLogShareFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
