/*
 * Exposes only the root of the profile option bottom sheet, prepared by the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bottom_sheet_profile_option: its root view only. */
public class BottomSheetProfileOptionBinding extends PlainViewDataBinding {
    public BottomSheetProfileOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Emptying the tag first leaves it null when setRootTag(root) is called.
        root.setTag(null);
        setRootTag(root);
    }
}
