/*
 * Construction alone does the work: the superclass receives component and root, the root's tag
 * becomes null, and setRootTag is then called with that same root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_more_l2_tabs: its root view only. */
public class FragmentMoreL2TabsBinding extends PlainViewDataBinding {
    public FragmentMoreL2TabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
