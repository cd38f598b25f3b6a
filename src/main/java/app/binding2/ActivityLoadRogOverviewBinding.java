/*
 * Binds activity_load_rog_overview by passing its root up with zero observed fields, clearing the
 * root's tag and attaching itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_load_rog_overview: its root view only. */
public class ActivityLoadRogOverviewBinding extends PlainViewDataBinding {
    public ActivityLoadRogOverviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
