/*
 * Binds activity_registration_redesign_page2 with no child views: passes its root up with zero
 * observed fields, clears the root's tag and registers itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_registration_redesign_page2: its root view only. */
public class ActivityRegistrationRedesignPage2Binding extends PlainViewDataBinding {
    public ActivityRegistrationRedesignPage2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
