/*
 * Holds nothing but the root view; the constructor sets that view's plain tag to null before
 * passing it to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_blue_tick_benefit_item: its root view only. */
public class LayoutBlueTickBenefitItemBinding extends PlainViewDataBinding {
    public LayoutBlueTickBenefitItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
