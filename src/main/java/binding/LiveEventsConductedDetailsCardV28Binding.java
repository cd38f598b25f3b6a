package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_zalvara_live_events_conducted_details_card: the layout-v28 layout with the views and variables of LiveEventsConductedDetailsCardBinding. */
public class LiveEventsConductedDetailsCardV28Binding extends LiveEventsConductedDetailsCardBinding {
    public LiveEventsConductedDetailsCardV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
