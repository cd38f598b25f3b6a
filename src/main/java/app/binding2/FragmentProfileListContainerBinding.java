/*
 * Wraps the root only: the superclass constructor takes the component and root, the root view's
 * tag is cleared, then setRootTag is called with that root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_profile_list_container: its root view only. */
public class FragmentProfileListContainerBinding extends PlainViewDataBinding {
    public FragmentProfileListContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
