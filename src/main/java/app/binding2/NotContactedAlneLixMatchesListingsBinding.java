/*
 * Binds an already inflated root with no child view fields. The root's plain tag is cleared and
 * the binding is registered on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_not_contacted_super_connect_matches_listings: its root view only. */
public class NotContactedAlneLixMatchesListingsBinding extends PlainViewDataBinding {
    public NotContactedAlneLixMatchesListingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
