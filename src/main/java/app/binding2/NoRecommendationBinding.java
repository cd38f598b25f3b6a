/*
 * Wraps an already inflated root view as a binding with no child view fields, and passes zero as
 * the base's third argument.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_no_recommendation: its root view only. */
public class NoRecommendationBinding extends PlainViewDataBinding {
    public NoRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag; keyed tags are not touched.
        root.setTag(null);
        setRootTag(root);
    }
}
