/*
 * Wraps the root of a plan group row, given by the caller, storing no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/row_plan_group: its root view only. */
public class RowPlanGroupBindingImpl extends PlainViewDataBinding {
    public RowPlanGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any tag on the root before setRootTag runs on it.
        root.setTag(null);
        setRootTag(root);
    }
}
