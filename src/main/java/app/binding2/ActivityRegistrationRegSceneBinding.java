/*
 * Binds activity_registration_reg_scene by passing the root up with zero observed fields, clearing
 * its tag, then attaching itself to it via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_registration_reg_scene: its root view only. */
public class ActivityRegistrationRegSceneBinding extends PlainViewDataBinding {
    public ActivityRegistrationRegSceneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
