/*
 * Binds the partner preference suggestion chips list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_partner_preference_suggestion_chips: its root view only. */
public class ListItemPartnerPreferenceSuggestionChipsBindingImpl extends PlainViewDataBinding {
    public ListItemPartnerPreferenceSuggestionChipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag on root is set to null, then setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
