/*
 * Wraps the given root view: the constructor passes zero local fields to the superclass, clears
 * the root's plain tag, then calls setRootTag on it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/scene_relation_status_message_v2: its root view only. */
public class SceneRelationStatusMessageV2BindingImpl extends PlainViewDataBinding {
    public SceneRelationStatusMessageV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
