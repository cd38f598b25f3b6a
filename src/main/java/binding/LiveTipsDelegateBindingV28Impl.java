package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_tips_delegate: the layout-v28 layout with the views and variables of LiveTipsDelegateBindingImpl. */
public class LiveTipsDelegateBindingV28Impl extends LiveTipsDelegateBindingImpl {
    public LiveTipsDelegateBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
