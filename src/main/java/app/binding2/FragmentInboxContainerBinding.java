/*
 * Keeps just root: construction clears its ordinary tag before setRootTag stores this binding
 * there, making it reachable from the root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_inbox_container: its root view only. */
public class FragmentInboxContainerBinding extends PlainViewDataBinding {
    public FragmentInboxContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
