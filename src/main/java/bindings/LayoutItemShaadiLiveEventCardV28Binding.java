package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_item_zalvara_live_event_card: the layout-v28 layout with the views and variables of LayoutItemShaadiLiveEventCardBinding. */
public class LayoutItemShaadiLiveEventCardV28Binding extends LayoutItemShaadiLiveEventCardBinding {
    public LayoutItemShaadiLiveEventCardV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
