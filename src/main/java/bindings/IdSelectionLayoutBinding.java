/*
 * Binds one root view and declares no fields, variables or child views of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/id_selection_layout: its root view only. */
public class IdSelectionLayoutBinding extends PlainViewDataBinding {
    /**
     * The tag is cleared before setRootTag runs on the root.
     */
    public IdSelectionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
