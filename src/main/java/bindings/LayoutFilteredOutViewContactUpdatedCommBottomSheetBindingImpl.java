/*
 * Stores no view references and binds no variables: the constructor passes a field count of 0 to
 * PlainViewDataBinding, clears the root's tag, and then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_filtered_out_view_contact_updated_comm_bottom_sheet: its root view only. */
public class LayoutFilteredOutViewContactUpdatedCommBottomSheetBindingImpl extends PlainViewDataBinding {
    public LayoutFilteredOutViewContactUpdatedCommBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
