/*
 * Binds activity_registration_intro_scene with no child views: passes the root up with zero
 * observed fields, clears its tag and registers itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_registration_intro_scene: its root view only. */
public class ActivityRegistrationIntroSceneBinding extends PlainViewDataBinding {
    public ActivityRegistrationIntroSceneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
