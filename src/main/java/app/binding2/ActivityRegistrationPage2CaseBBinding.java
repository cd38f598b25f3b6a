/*
 * Binds activity_registration_page2_case_b by passing the root up with zero observed fields,
 * clearing its tag and attaching this binding via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_registration_page2_case_b: its root view only. */
public class ActivityRegistrationPage2CaseBBinding extends PlainViewDataBinding {
    public ActivityRegistrationPage2CaseBBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
