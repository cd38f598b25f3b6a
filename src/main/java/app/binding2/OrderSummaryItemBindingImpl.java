/*
 * Binding with no child views or variables; its constructor declares zero observable fields, then
 * clears the root's plain tag before passing the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/order_summary_item: its root view only. */
public class OrderSummaryItemBindingImpl extends PlainViewDataBinding {
    public OrderSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
