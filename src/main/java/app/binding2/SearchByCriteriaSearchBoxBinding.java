/*
 * Root-only binding for layout_search_by_criteria_search_box: the root's tag is cleared to null,
 * and then the root is passed to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_search_by_criteria_search_box: its root view only. */
public class SearchByCriteriaSearchBoxBinding extends PlainViewDataBinding {
    public SearchByCriteriaSearchBoxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
