/*
 * Exposes no children of the bulk interest fragment layout; only the root is prepared.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bulk_interest_fragment: its root view only. */
public class BulkInterestFragmentBinding extends PlainViewDataBinding {
    public BulkInterestFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is null by the time setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
