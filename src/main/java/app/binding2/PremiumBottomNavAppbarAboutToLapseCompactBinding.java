/*
 * A root-only binding: the class declares no views or variables and only tags the root it is
 * given.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_bottom_nav_appbar_about_to_lapse_compact: its root view only. */
public class PremiumBottomNavAppbarAboutToLapseCompactBinding extends PlainViewDataBinding {
    public PremiumBottomNavAppbarAboutToLapseCompactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is set to null, and setRootTag then links the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
