/*
 * Wraps an inflated progress dialog root as a binding with no children, clearing its untyped tag
 * before setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_progress: its root view only. */
public class DialogProgressBindingImpl extends PlainViewDataBinding {
    public DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
