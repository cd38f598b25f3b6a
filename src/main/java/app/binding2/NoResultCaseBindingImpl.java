/*
 * Builds a binding over a supplied root view and holds no child view references.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/no_result_case: its root view only. */
public class NoResultCaseBindingImpl extends PlainViewDataBinding {
    public NoResultCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops any plain tag the layout set on the root before the binding is registered on it.
        root.setTag(null);
        setRootTag(root);
    }
}
