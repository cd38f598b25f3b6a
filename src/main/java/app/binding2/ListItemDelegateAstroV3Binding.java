/*
 * Constructor-only binding: the root goes to the superclass, loses any tag it had, and is then
 * passed to setRootTag without further setup.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_astro_v3: its root view only. */
public class ListItemDelegateAstroV3Binding extends PlainViewDataBinding {
    public ListItemDelegateAstroV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
