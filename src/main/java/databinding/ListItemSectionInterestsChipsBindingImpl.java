/*
 * Binds the section interests chips list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_section_interests_chips: its root view only. */
public class ListItemSectionInterestsChipsBindingImpl extends PlainViewDataBinding {
    public ListItemSectionInterestsChipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any plain tag on root is cleared before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
