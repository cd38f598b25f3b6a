/*
 * Wraps a single root view in a binding that adds no fields or child view lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/hobbies_section_header: its root view only. */
public class HobbiesSectionHeaderBinding extends PlainViewDataBinding {
    /**
     * Clears the root's tag, then hands the root to setRootTag.
     */
    public HobbiesSectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
