/*
 * Binds activity_registration_page2 by handing its root to the base with zero observed fields,
 * clearing its tag and registering itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_registration_page2: its root view only. */
public class ActivityRegistrationPage2Binding extends PlainViewDataBinding {
    public ActivityRegistrationPage2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
