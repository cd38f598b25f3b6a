/*
 * Wraps an already inflated root view in a binding that keeps no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_settings_premium_all_set: its root view only. */
public class LayoutMeetSettingsPremiumAllSetBindingImpl extends PlainViewDataBinding {
    public LayoutMeetSettingsPremiumAllSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag first, then setRootTag links this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
