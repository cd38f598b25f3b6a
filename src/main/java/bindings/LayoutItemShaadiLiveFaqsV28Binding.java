package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_item_zalvara_live_faqs: the layout-v28 layout with the views and variables of LayoutItemShaadiLiveFaqsBinding. */
public class LayoutItemShaadiLiveFaqsV28Binding extends LayoutItemShaadiLiveFaqsBinding {
    public LayoutItemShaadiLiveFaqsV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
