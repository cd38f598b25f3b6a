/*
 * Binds activity_refine_revamp by passing its root up with zero observed fields, clearing its tag
 * and attaching itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_refine_revamp: its root view only. */
public class ActivityRefineRevampBinding extends PlainViewDataBinding {
    public ActivityRefineRevampBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
