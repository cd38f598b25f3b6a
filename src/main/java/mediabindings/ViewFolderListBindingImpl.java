/*
 * Data binding for the folder list view layout; the root view is bound alone, and no fields are
 * observed.
 */
package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_folder_list: its root view only. */
public class ViewFolderListBindingImpl extends PlainViewDataBinding {
    public ViewFolderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's tag on the root is cleared before the binding sets its own root tag.
        root.setTag(null);
        setRootTag(root);
    }
}
