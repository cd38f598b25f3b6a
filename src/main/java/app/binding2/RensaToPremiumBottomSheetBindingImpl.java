/*
 * Wraps the premium bottom sheet root in a binding with no child fields; the view must already be
 * inflated.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/match_pool_premium_bottom_sheet: its root view only. */
public class RensaToPremiumBottomSheetBindingImpl extends PlainViewDataBinding {
    public RensaToPremiumBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag is cleared ahead of setRootTag(root), so the clear cannot cancel that call.
        root.setTag(null);
        setRootTag(root);
    }
}
