/*
 * Construction only: the superclass receives the component and root, the root view's tag is reset
 * to null, and setRootTag is called last with it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_refine_revamp_screen: its root view only. */
public class FragmentRefineRevampScreenBinding extends PlainViewDataBinding {
    public FragmentRefineRevampScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
