/*
 * Wraps the root of the reactivate dialog layout, and this binding holds no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/reactivate_dialog: its root view only. */
public class ReactivateDialogBindingImpl extends PlainViewDataBinding {
    public ReactivateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag from inflation, then calls setRootTag on it.
        root.setTag(null);
        setRootTag(root);
    }
}
