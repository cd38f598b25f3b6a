/*
 * Root-only binding for layout_no_more_matches: the root's existing tag is cleared before
 * setRootTag, and no child views are kept.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_no_more_matches: its root view only. */
public class NoMoreMatchesBinding extends PlainViewDataBinding {
    public NoMoreMatchesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
