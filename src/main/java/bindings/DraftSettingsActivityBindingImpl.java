/*
 * Wraps an inflated activity root as a binding with no child views, clearing its untyped tag
 * first.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/draft_settings_activity: its root view only. */
public class DraftSettingsActivityBindingImpl extends PlainViewDataBinding {
    public DraftSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
