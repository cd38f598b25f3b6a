/*
 * Wraps the given root view; the constructor finds no children by id.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_rog_dead_end_fragment: its root view only. */
public class FragmentRogDeadEndFragmentBinding extends PlainViewDataBinding {
    public FragmentRogDeadEndFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resets the root's plain tag ahead of setRootTag; a null root cannot get past this call.
        root.setTag(null);
        setRootTag(root);
    }
}
