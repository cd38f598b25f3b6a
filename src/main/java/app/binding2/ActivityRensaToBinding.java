/*
 * Binds activity_match_pool by passing its root up with zero observed fields, clearing its tag and
 * registering itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_match_pool: its root view only. */
public class ActivityRensaToBinding extends PlainViewDataBinding {
    public ActivityRensaToBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
