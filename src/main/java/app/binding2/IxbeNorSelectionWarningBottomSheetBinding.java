/*
 * Wraps the inflated selection warning sheet root in a binding that has nothing to observe.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_partner_preference_selection_warning_bottom_sheet: its root view only. */
public class IxbeNorSelectionWarningBottomSheetBinding extends PlainViewDataBinding {
    public IxbeNorSelectionWarningBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's layout tag is cleared first; the next line then tags the root with this
        // binding for later lookup.
        root.setTag(null);
        setRootTag(root);
    }
}
