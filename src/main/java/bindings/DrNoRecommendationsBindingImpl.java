/*
 * Wraps an inflated root as a binding with no child views, clearing its untyped tag before
 * setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dr_no_recommendations: its root view only. */
public class DrNoRecommendationsBindingImpl extends PlainViewDataBinding {
    public DrNoRecommendationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
