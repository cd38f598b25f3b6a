/*
 * Holds no child view fields; its constructor runs PlainViewDataBinding with component and root,
 * clears the root's tag, then registers the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_refine_selections: its root view only. */
public class FragmentRefineSelectionsBinding extends PlainViewDataBinding {
    public FragmentRefineSelectionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
