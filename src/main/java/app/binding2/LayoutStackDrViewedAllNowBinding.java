/*
 * Binds the viewed-all-now stack layout by root only: the constructor passes the root up, clears
 * its tag, and registers it through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_stack_dr_viewed_all_now: its root view only. */
public class LayoutStackDrViewedAllNowBinding extends PlainViewDataBinding {
    public LayoutStackDrViewedAllNowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
