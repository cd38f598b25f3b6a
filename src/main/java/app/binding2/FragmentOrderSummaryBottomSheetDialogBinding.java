/*
 * Holds no child view fields; its constructor passes the component and root upward, clears the
 * root view's tag, and only afterwards hands the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_order_summary_bottom_sheet_dialog: its root view only. */
public class FragmentOrderSummaryBottomSheetDialogBinding extends PlainViewDataBinding {
    public FragmentOrderSummaryBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
