/*
 * Wraps a root view inflated elsewhere in a binding that keeps no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_settings_bottomsheet_2: its root view only. */
public class LayoutMeetSettingsBottomsheet2BindingImpl extends PlainViewDataBinding {
    public LayoutMeetSettingsBottomsheet2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared, then setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
