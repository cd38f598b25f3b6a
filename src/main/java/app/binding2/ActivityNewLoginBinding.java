/*
 * Binds activity_new_login by passing the root up with zero observed fields, clearing its tag and
 * attaching itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_new_login: its root view only. */
public class ActivityNewLoginBinding extends PlainViewDataBinding {
    public ActivityNewLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
