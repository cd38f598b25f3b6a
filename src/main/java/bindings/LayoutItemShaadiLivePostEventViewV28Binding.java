package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_item_zalvara_live_post_event_view: the layout-v28 layout with the views and variables of LayoutItemShaadiLivePostEventViewBinding. */
public class LayoutItemShaadiLivePostEventViewV28Binding extends LayoutItemShaadiLivePostEventViewBinding {
    public LayoutItemShaadiLivePostEventViewV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
