package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_event_main_content: the layout-v28 layout with the views and variables of LayoutEventMainContentBindingImpl. */
public class LayoutEventMainContentBindingV28Impl extends LayoutEventMainContentBindingImpl {
    public LayoutEventMainContentBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
