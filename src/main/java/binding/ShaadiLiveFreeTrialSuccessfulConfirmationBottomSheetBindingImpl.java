/*
 * Wraps the given root view: the constructor passes zero local fields to the superclass, clears
 * the root's tag, then calls setRootTag; the V28 subclass reuses this constructor unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_live_free_trial_successful_confirmation_bottom_sheet: its root view only. */
public class ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetBindingImpl extends PlainViewDataBinding {
    public ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
