/*
 * Wraps an inflated root as a binding with no child views, clearing the untyped tag before calling
 * setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/empty_refine_delegate_for_near_me: its root view only. */
public class EmptyRefineDelegateForNearMeBindingImpl extends PlainViewDataBinding {
    public EmptyRefineDelegateForNearMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
