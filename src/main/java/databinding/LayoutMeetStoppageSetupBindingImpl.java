/*
 * Wraps an already inflated root view in a binding with no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_stoppage_setup: its root view only. */
public class LayoutMeetStoppageSetupBindingImpl extends PlainViewDataBinding {
    public LayoutMeetStoppageSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
