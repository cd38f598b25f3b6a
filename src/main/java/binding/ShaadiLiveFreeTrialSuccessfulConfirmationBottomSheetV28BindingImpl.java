package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/zalvara_live_free_trial_successful_confirmation_bottom_sheet: the layout-v28 layout with the views and variables of ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetBindingImpl. */
public class ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28BindingImpl extends ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetBindingImpl {
    public ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
