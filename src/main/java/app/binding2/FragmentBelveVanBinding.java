/*
 * Passes zero to the superclass constructor, wipes root's plain tag, and registers this binding on
 * root with setRootTag, in that order.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_bulk_accept: its root view only. */
public class FragmentBelveVanBinding extends PlainViewDataBinding {
    public FragmentBelveVanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
