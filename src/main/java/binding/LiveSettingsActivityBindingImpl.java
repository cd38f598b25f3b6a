/*
 * LiveSettingsActivityBindingImpl has no child view fields or variables; its constructor only
 * prepares the root view it is given.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_live_settings_activity: its root view only. */
public class LiveSettingsActivityBindingImpl extends PlainViewDataBinding {
    public LiveSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag receives the view.
        root.setTag(null);
        setRootTag(root);
    }
}
