/*
 * Holds no child views; construction passes the component and inflated root to the superclass,
 * clears the tag on that root, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_connected_upgrade_pitch_avatar_three: its root view only. */
public class LayoutConnectedUpgradePitchAvatarThreeBindingImpl extends PlainViewDataBinding {
    public LayoutConnectedUpgradePitchAvatarThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
