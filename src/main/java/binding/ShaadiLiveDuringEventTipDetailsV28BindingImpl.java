package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_during_event_tip_details: the layout-v28 layout with the views and variables of ShaadiLiveDuringEventTipDetailsBindingImpl. */
public class ShaadiLiveDuringEventTipDetailsV28BindingImpl extends ShaadiLiveDuringEventTipDetailsBindingImpl {
    public ShaadiLiveDuringEventTipDetailsV28BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
