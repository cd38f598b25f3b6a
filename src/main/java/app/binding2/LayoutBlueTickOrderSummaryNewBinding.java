/*
 * Keeps no child references or state; construction forwards the root to the superclass, nulls its
 * plain tag, then calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_blue_tick_order_summary_new: its root view only. */
public class LayoutBlueTickOrderSummaryNewBinding extends PlainViewDataBinding {
    public LayoutBlueTickOrderSummaryNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
