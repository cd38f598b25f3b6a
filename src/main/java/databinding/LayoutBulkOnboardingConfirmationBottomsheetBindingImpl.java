/*
 * Keeps no child view references; construction hands component and inflated root to
 * PlainViewDataBinding, clears that root view's tag, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bulk_onboarding_confirmation_bottomsheet: its root view only. */
public class LayoutBulkOnboardingConfirmationBottomsheetBindingImpl extends PlainViewDataBinding {
    public LayoutBulkOnboardingConfirmationBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
