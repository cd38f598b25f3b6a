/*
 * Carries no child view fields; the constructor hands the component and inflated root to
 * PlainViewDataBinding, clears the root view's tag, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bulk_interest_loader_animation_in_reg: its root view only. */
public class LayoutBulkInterestLoaderAnimationInRegBindingImpl extends PlainViewDataBinding {
    public LayoutBulkInterestLoaderAnimationInRegBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
