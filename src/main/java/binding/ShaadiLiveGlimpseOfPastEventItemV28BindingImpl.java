package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_glimpse_of_past_event_item: the layout-v28 layout with the views and variables of ShaadiLiveGlimpseOfPastEventItemBindingImpl. */
public class ShaadiLiveGlimpseOfPastEventItemV28BindingImpl extends ShaadiLiveGlimpseOfPastEventItemBindingImpl {
    public ShaadiLiveGlimpseOfPastEventItemV28BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
