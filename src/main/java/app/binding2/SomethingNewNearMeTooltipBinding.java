/*
 * Binds only the root of layout_something_new_near_me_tooltip, with no child views. The
 * constructor clears the root's plain tag and then calls setRootTag on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_something_new_near_me_tooltip: its root view only. */
public class SomethingNewNearMeTooltipBinding extends PlainViewDataBinding {
    public SomethingNewNearMeTooltipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
