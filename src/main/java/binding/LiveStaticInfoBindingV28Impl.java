package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_static_info: the layout-v28 layout with the views and variables of LiveStaticInfoBindingImpl. */
public class LiveStaticInfoBindingV28Impl extends LiveStaticInfoBindingImpl {
    public LiveStaticInfoBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
