/*
 * Keeps only the viewed-all layout's root; the constructor resets its tag to null and then calls
 * setRootTag with it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_viewed_all: its root view only. */
public class LayoutViewedAllBinding extends PlainViewDataBinding {
    public LayoutViewedAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
