/*
 * Wraps just the root view of layout_stack_connected_list_bottomsheet_container and exposes no
 * children. The constructor resets the root's plain tag to null before calling setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_stack_connected_list_bottomsheet_container: its root view only. */
public class StackConnectedListBottomsheetContainerBinding extends PlainViewDataBinding {
    public StackConnectedListBottomsheetContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
