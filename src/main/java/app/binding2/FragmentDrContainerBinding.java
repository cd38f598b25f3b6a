/*
 * Wraps root alone, forwarding zero to the superclass; root's plain tag is nulled before
 * setRootTag stores this binding on the root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr_container: its root view only. */
public class FragmentDrContainerBinding extends PlainViewDataBinding {
    public FragmentDrContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
