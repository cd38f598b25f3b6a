/*
 * Gives the recently joined proposition root a binding object; inflation and child lookups happen
 * elsewhere.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_recently_joined_proposition: its root view only. */
public class RecentlyJoinedPropositionBinding extends PlainViewDataBinding {
    public RecentlyJoinedPropositionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The null tag is written before setRootTag(root), so it cannot undo that call.
        root.setTag(null);
        setRootTag(root);
    }
}
