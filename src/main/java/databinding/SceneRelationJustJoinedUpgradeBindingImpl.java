/*
 * Wraps the root of the just-joined upgrade scene, given by the caller, without child lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/scene_relation_just_joined_upgrade: its root view only. */
public class SceneRelationJustJoinedUpgradeBindingImpl extends PlainViewDataBinding {
    public SceneRelationJustJoinedUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes the tag from the inflated root before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
