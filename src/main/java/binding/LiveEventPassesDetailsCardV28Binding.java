package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_zalvara_live_event_passes_details_card: the layout-v28 layout with the views and variables of LiveEventPassesDetailsCardBinding. */
public class LiveEventPassesDetailsCardV28Binding extends LiveEventPassesDetailsCardBinding {
    public LiveEventPassesDetailsCardV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
