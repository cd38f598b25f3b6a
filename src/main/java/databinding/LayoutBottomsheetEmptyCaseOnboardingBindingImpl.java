/*
 * Keeps no child view fields: the constructor passes the component and inflated root to
 * PlainViewDataBinding, clears the root's tag, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bottomsheet_empty_case_onboarding: its root view only. */
public class LayoutBottomsheetEmptyCaseOnboardingBindingImpl extends PlainViewDataBinding {
    public LayoutBottomsheetEmptyCaseOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
