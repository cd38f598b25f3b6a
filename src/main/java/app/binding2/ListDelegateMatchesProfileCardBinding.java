/*
 * Offers no child views or variables: construction passes the root upward, clears its tag so none
 * is left over, and ends with setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_delegate_matches_profile_card: its root view only. */
public class ListDelegateMatchesProfileCardBinding extends PlainViewDataBinding {
    public ListDelegateMatchesProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
