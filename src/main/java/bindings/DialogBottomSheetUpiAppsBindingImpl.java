/*
 * Wraps the root of an inflated bottom sheet as a binding with no child views, clearing its
 * untyped tag and then calling setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_bottom_sheet_upi_apps: its root view only. */
public class DialogBottomSheetUpiAppsBindingImpl extends PlainViewDataBinding {
    public DialogBottomSheetUpiAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
