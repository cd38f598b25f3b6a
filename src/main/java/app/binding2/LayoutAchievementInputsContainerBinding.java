/*
 * Root-only binding with no child fields: the given root view has its plain tag set to null, and
 * is then passed to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_achievement_inputs_container: its root view only. */
public class LayoutAchievementInputsContainerBinding extends PlainViewDataBinding {
    public LayoutAchievementInputsContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
