/*
 * Root-only binding for layout_share_feedback_bottomsheet: the constructor resets the root's tag
 * to null, then passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_share_feedback_bottomsheet: its root view only. */
public class ShareFeedbackBottomsheetBinding extends PlainViewDataBinding {
    public ShareFeedbackBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
