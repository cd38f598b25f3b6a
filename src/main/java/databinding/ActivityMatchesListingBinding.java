/*
 * Wraps the inflated matches listing root in a binding with no child fields, clearing the root's
 * tag before setRootTag is called.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_matches_listing: its root view only. */
public class ActivityMatchesListingBinding extends PlainViewDataBinding {
    public ActivityMatchesListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
