/*
 * Wraps the inflated NRI warning sheet root in a binding that has nothing to observe.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_partner_preference_nri_warning_bottom_sheet: its root view only. */
public class IxbeNorNriWarningBottomSheetBinding extends PlainViewDataBinding {
    public IxbeNorNriWarningBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The zero passed up means there are no observable fields, so nothing is ever rebound.
        super(bindingComponent, root, 0);
        // The plain layout tag is cleared before the root is tagged with this binding, so the
        // binding can be found from its view.
        root.setTag(null);
        setRootTag(root);
    }
}
