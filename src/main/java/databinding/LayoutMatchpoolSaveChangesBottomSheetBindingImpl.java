/*
 * Wraps a root view inflated elsewhere in a binding that keeps no references to child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_rensato_save_changes_bottom_sheet: its root view only. */
public class LayoutMatchpoolSaveChangesBottomSheetBindingImpl extends PlainViewDataBinding {
    public LayoutMatchpoolSaveChangesBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag, then setRootTag links this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
