/*
 * Wraps an already inflated root view in a binding that keeps no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_rensato_warning_bottom_sheet: its root view only. */
public class LayoutMatchpoolWarningBottomSheetBindingImpl extends PlainViewDataBinding {
    public LayoutMatchpoolWarningBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag first, then setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
