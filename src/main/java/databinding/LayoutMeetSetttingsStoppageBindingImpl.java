/*
 * Wraps an already inflated root view in a binding with no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_setttings_stoppage: its root view only. */
public class LayoutMeetSetttingsStoppageBindingImpl extends PlainViewDataBinding {
    public LayoutMeetSetttingsStoppageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag first, then setRootTag ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
