package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_item_zalvara_live_upcoming_view: the layout-v28 layout with the views and variables of LayoutItemShaadiLiveUpcomingViewBinding. */
public class LayoutItemShaadiLiveUpcomingViewV28Binding extends LayoutItemShaadiLiveUpcomingViewBinding {
    public LayoutItemShaadiLiveUpcomingViewV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
