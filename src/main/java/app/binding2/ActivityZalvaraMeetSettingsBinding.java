/*
 * Binds activity_zalvara_meet_settings with no child views: hands the root to the base with zero
 * observed fields, clears its tag and attaches itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_zalvara_meet_settings: its root view only. */
public class ActivityZalvaraMeetSettingsBinding extends PlainViewDataBinding {
    public ActivityZalvaraMeetSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
