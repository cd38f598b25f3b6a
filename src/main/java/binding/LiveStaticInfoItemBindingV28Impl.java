package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_static_info_item: the layout-v28 layout with the views and variables of LiveStaticInfoItemBindingImpl. */
public class LiveStaticInfoItemBindingV28Impl extends LiveStaticInfoItemBindingImpl {
    public LiveStaticInfoItemBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
