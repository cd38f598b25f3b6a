/*
 * Binds only the root of the bulk interest activity layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bulk_interest_activity: its root view only. */
public class BulkInterestActivityBinding extends PlainViewDataBinding {
    public BulkInterestActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing the tag before setRootTag(root) discards anything inflation put there.
        root.setTag(null);
        setRootTag(root);
    }
}
