/*
 * Construction is the whole job: the superclass gets the component and root, the root's tag is set
 * to null, and setRootTag runs last with that root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_missing_details: its root view only. */
public class FragmentMissingDetailsBinding extends PlainViewDataBinding {
    public FragmentMissingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
