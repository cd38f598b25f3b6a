/*
 * Keeps no child view fields; its constructor passes component and root to PlainViewDataBinding,
 * nulls the root's tag, and then registers the root via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr_stack_component: its root view only. */
public class FragmentZalteNixComponentBinding extends PlainViewDataBinding {
    public FragmentZalteNixComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
