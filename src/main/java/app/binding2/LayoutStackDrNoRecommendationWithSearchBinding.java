/*
 * Binds the stack no-recommendation-with-search layout by its root alone; no child view is looked
 * up by id.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_stack_dr_no_recommendation_with_search: its root view only. */
public class LayoutStackDrNoRecommendationWithSearchBinding extends PlainViewDataBinding {
    public LayoutStackDrNoRecommendationWithSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any tag the root carried after inflation is dropped before setRootTag sees the root.
        root.setTag(null);
        setRootTag(root);
    }
}
