/*
 * Wraps an already inflated root view in a binding with no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_fragment: its root view only. */
public class LayoutMeetFragmentBindingImpl extends PlainViewDataBinding {
    public LayoutMeetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag, then setRootTag links the binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
