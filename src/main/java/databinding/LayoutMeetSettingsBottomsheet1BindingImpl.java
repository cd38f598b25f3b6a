/*
 * Wraps an already inflated root view in a binding that keeps no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_settings_bottomsheet_1: its root view only. */
public class LayoutMeetSettingsBottomsheet1BindingImpl extends PlainViewDataBinding {
    public LayoutMeetSettingsBottomsheet1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag first, then setRootTag links this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
