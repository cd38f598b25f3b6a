/*
 * Only the root is bound; the constructor calls the superclass with it, resets its tag to null,
 * then passes it to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_astro_link: its root view only. */
public class ListItemAstroLinkBinding extends PlainViewDataBinding {
    public ListItemAstroLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
