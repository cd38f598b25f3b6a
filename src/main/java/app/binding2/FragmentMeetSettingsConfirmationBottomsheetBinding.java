/*
 * Wraps an already inflated root view: the constructor passes the component and root up to
 * PlainViewDataBinding, clears the root's tag, then registers the root with setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_meet_settings_confirmation_bottomsheet: its root view only. */
public class FragmentMeetSettingsConfirmationBottomsheetBinding extends PlainViewDataBinding {
    public FragmentMeetSettingsConfirmationBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
