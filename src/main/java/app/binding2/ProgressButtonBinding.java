/*
 * Wraps a progress button layout root; nothing inside it is looked up or stored.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_progress_button: its root view only. */
public class ProgressButtonBinding extends PlainViewDataBinding {
    public ProgressButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The old tag goes first, so setRootTag(root) runs on an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
