/*
 * Binds layout_upi_mode_dummy by root only, clearing the root's tag before setRootTag; no view is
 * looked up by id.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_upi_mode_dummy: its root view only. */
public class LayoutUpiModeDummyBinding extends PlainViewDataBinding {
    public LayoutUpiModeDummyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
