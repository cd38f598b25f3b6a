/*
 * Wraps an inflated refine-section-list root without exposing any child views; the constructor
 * clears the root's view tag before passing the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_refine_section_list: its root view only. */
public class LayoutRefineSectionListBinding extends PlainViewDataBinding {
    public LayoutRefineSectionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
