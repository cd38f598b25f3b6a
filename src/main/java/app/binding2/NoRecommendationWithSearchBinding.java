/*
 * Ties a given root view to a binding object. It looks up no child views and passes zero as the
 * base's field count.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_no_recommendation_with_search: its root view only. */
public class NoRecommendationWithSearchBinding extends PlainViewDataBinding {
    public NoRecommendationWithSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
