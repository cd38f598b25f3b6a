/*
 * Wraps a root view supplied by the caller; the class adds no fields, no inflation and no lookups.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_recently_joined_dr: its root view only. */
public class ProfileRecentlyJoinedDrBinding extends PlainViewDataBinding {
    public ProfileRecentlyJoinedDrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resetting the tag first means the root carries only what setRootTag(root) puts there
        // afterwards.
        root.setTag(null);
        setRootTag(root);
    }
}
