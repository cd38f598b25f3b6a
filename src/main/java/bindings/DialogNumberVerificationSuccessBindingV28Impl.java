package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/dialog_number_verification_success: the layout-v28 layout with the views and variables of DialogNumberVerificationSuccessBindingImpl. */
public class DialogNumberVerificationSuccessBindingV28Impl extends DialogNumberVerificationSuccessBindingImpl {
    public DialogNumberVerificationSuccessBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
