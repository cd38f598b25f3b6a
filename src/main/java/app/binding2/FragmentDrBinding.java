/*
 * Root-only binding: its constructor clears root's plain tag, then setRootTag makes root carry
 * this binding for later lookups.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr: its root view only. */
public class FragmentDrBinding extends PlainViewDataBinding {
    public FragmentDrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
