/*
 * Binds an inflated summary row root with no child lookups, resetting its untyped tag and then
 * calling setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/emi_order_summary_row: its root view only. */
public class EmiOrderSummaryRowBindingImpl extends PlainViewDataBinding {
    public EmiOrderSummaryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
