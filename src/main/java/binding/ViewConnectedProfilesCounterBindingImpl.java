/*
 * Root-only binding for the profiles counter; it passes no views or variables up, clears the
 * root's tag and calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_connected_profiles_counter: its root view only. */
public class ViewConnectedProfilesCounterBindingImpl extends PlainViewDataBinding {
    public ViewConnectedProfilesCounterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Done before setRootTag, never after it.
        root.setTag(null);
        setRootTag(root);
    }
}
