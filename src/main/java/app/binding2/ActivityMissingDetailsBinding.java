/*
 * Binds activity_missing_details by passing its root up with zero observed fields, clearing the
 * root's tag, then attaching itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_missing_details: its root view only. */
public class ActivityMissingDetailsBinding extends PlainViewDataBinding {
    public ActivityMissingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
