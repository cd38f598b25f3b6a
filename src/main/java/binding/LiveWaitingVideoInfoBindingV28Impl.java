package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_waiting_video_info: the layout-v28 layout with the views and variables of LiveWaitingVideoInfoBindingImpl. */
public class LiveWaitingVideoInfoBindingV28Impl extends LiveWaitingVideoInfoBindingImpl {
    public LiveWaitingVideoInfoBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
