/*
 * Binds only a root view: the constructor passes it to PlainViewDataBinding, clears whatever tag
 * it carries, then hands it to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_wait_time_extended: its root view only. */
public class LayoutWaitTimeExtendedBinding extends PlainViewDataBinding {
    public LayoutWaitTimeExtendedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
