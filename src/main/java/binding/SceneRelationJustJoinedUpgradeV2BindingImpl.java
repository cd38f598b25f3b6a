package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/scene_relation_just_joined_upgrade_v2: its root view only. */
public class SceneRelationJustJoinedUpgradeV2BindingImpl extends PlainViewDataBinding {
    /**
     * SceneRelationJustJoinedUpgradeV2BindingImpl holds no child views or variables; its
     * constructor passes the root to the base class and prepares its tags.
     */
    public SceneRelationJustJoinedUpgradeV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag receives the view.
        root.setTag(null);
        setRootTag(root);
    }
}
