package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_help_delegate: the layout-v28 layout with the views and variables of ShaadiLiveHelpDelegateBindingImpl. */
public class ShaadiLiveHelpDelegateV28BindingImpl extends ShaadiLiveHelpDelegateBindingImpl {
    public ShaadiLiveHelpDelegateV28BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
