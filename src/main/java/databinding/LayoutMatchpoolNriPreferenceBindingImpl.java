/*
 * Wraps an already inflated root view in a binding with no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_rensato_nri_preference: its root view only. */
public class LayoutMatchpoolNriPreferenceBindingImpl extends PlainViewDataBinding {
    public LayoutMatchpoolNriPreferenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared before setRootTag ties the binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
