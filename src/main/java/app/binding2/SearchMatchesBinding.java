/*
 * Wraps just the root of layout_search_matches; its tag is set to null, then the root is handed to
 * setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_search_matches: its root view only. */
public class SearchMatchesBinding extends PlainViewDataBinding {
    public SearchMatchesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
