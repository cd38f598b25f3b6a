/*
 * Wraps the root of activity_improved_thank_you with no view fields: passes the root up with zero
 * observed fields, clears its tag, then registers itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_improved_thank_you: its root view only. */
public class ActivityImprovedThankYouBinding extends PlainViewDataBinding {
    public ActivityImprovedThankYouBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
