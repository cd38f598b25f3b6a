/*
 * Holds no child views; its constructor hands the component and root to PlainViewDataBinding,
 * clears the root view's tag, then passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_privacy_setting_dialog: its root view only. */
public class FragmentPrivacySettingDialogBinding extends PlainViewDataBinding {
    public FragmentPrivacySettingDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
