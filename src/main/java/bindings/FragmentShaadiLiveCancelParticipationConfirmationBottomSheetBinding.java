/*
 * Holds an inflated layout's root and has no child view fields or lookups, whatever the sheet
 * contains.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet: its root view only. */
public class FragmentShaadiLiveCancelParticipationConfirmationBottomSheetBinding extends PlainViewDataBinding {
    public FragmentShaadiLiveCancelParticipationConfirmationBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Runs before setRootTag, so afterwards root.getTag() returns null; root itself must not
        // be null.
        root.setTag(null);
        setRootTag(root);
    }
}
