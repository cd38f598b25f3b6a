/*
 * Wraps the root of the chat window upgrade layout, without looking up child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/scene_chat_window_upgrade_layout: its root view only. */
public class SceneChatWindowUpgradeLayoutBindingImpl extends PlainViewDataBinding {
    public SceneChatWindowUpgradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is nulled before setRootTag runs on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
