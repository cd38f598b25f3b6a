/*
 * Wraps an already inflated root view in a binding that keeps no references to child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_settings_free_success_content: its root view only. */
public class LayoutMeetSettingsFreeSuccessContentBindingImpl extends PlainViewDataBinding {
    public LayoutMeetSettingsFreeSuccessContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag, then setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
