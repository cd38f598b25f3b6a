/*
 * Holds a binding over just the root view it is given; nothing beneath the root is looked up.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_suggestions_match_pool: its root view only. */
public class ListItemSuggestionsRensaToBindingImpl extends PlainViewDataBinding {
    public ListItemSuggestionsRensaToBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is set to null before setRootTag runs, and the two calls keep that order.
        root.setTag(null);
        setRootTag(root);
    }
}
