/*
 * Binds a privacy setting row through its root view only.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_privacy_setting: its root view only. */
public class ItemPrivacySettingBinding extends PlainViewDataBinding {
    public ItemPrivacySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is removed, then setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
