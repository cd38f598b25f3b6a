/*
 * Wraps this layout's root in a PlainViewDataBinding with no child view fields, variables or
 * setters of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/premium_nav_order_summary_basic_item: its root view only. */
public class PremiumNavOrderSummaryBasicItemBindingImpl extends PlainViewDataBinding {
    public PremiumNavOrderSummaryBasicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing comes before setRootTag, so anything that call places on the root survives
        // construction.
        root.setTag(null);
        setRootTag(root);
    }
}
