package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_event_main_new_video_off_content: the layout-v28 layout with the views and variables of LayoutEventMainNewVideoOffContentBindingImpl. */
public class LayoutEventMainNewVideoOffContentBindingV28Impl extends LayoutEventMainNewVideoOffContentBindingImpl {
    public LayoutEventMainNewVideoOffContentBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
