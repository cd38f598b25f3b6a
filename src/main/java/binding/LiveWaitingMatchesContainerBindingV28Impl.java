package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_waiting_matches_container: the layout-v28 layout with the views and variables of LiveWaitingMatchesContainerBindingImpl. */
public class LiveWaitingMatchesContainerBindingV28Impl extends LiveWaitingMatchesContainerBindingImpl {
    public LiveWaitingMatchesContainerBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
