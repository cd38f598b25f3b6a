/*
 * Wraps an already inflated root view in a binding that keeps no references to child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_stack_inbox_recieved_contacted_cta: its root view only. */
public class LayoutMatchesStackInboxRecievedContactedCtaBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesStackInboxRecievedContactedCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
