/*
 * Wraps the given root view: the constructor hands zero local fields to the superclass, clears the
 * root's tag, then calls setRootTag on it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/scene_sp_status_message: its root view only. */
public class SceneSpStatusMessageBindingImpl extends PlainViewDataBinding {
    public SceneSpStatusMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
