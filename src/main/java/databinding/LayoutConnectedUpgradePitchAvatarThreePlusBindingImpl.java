/*
 * Carries no child view fields: the constructor forwards component and inflated root to
 * PlainViewDataBinding, sets that root's tag to null, then registers it with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_connected_upgrade_pitch_avatar_three_plus: its root view only. */
public class LayoutConnectedUpgradePitchAvatarThreePlusBindingImpl extends PlainViewDataBinding {
    public LayoutConnectedUpgradePitchAvatarThreePlusBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
