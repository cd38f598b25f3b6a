/*
 * Its constructor forwards root with zero, drops root's plain tag, and lets setRootTag associate
 * this binding with root for later retrieval.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_edit_email: its root view only. */
public class FragmentEditEmailBinding extends PlainViewDataBinding {
    public FragmentEditEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
