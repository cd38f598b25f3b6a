package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_item_zalvara_live_event_live_view: the layout-v28 layout with the views and variables of LayoutItemShaadiLiveEventLiveViewBinding. */
public class LayoutItemShaadiLiveEventLiveViewV28Binding extends LayoutItemShaadiLiveEventLiveViewBinding {
    public LayoutItemShaadiLiveEventLiveViewV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
