/*
 * Binds list_item_delegate_matches_empty_case by finding textView1, messageText and actionButton
 * in the root and handing them to MatchesEmptyBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.MatchesEmptyBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_matches_empty_case. */
public class ListItemDelegateMatchesEmptyCaseBindingImpl extends MatchesEmptyBinding {
    public ListItemDelegateMatchesEmptyCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The lookups run as constructor arguments, before the superclass body, in the order the
        // superclass parameters take them. They search the root and its descendants.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.textView1),
                root.findViewById(R.id.messageText),
                root.findViewById(R.id.actionButton));
        root.setTag(null);
        setRootTag(root);
    }
}
