/*
 * Binds just the root: PlainViewDataBinding receives the component and root, the root view's tag
 * is set to null, and setRootTag is then called with that root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_match_pool_selections_redesign: its root view only. */
public class FragmentRensaToSelectionsRedesignBinding extends PlainViewDataBinding {
    public FragmentRensaToSelectionsRedesignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
