/*
 * Binds the layout_morph_button_tick_dr root with no child fields, clearing the root's tag before
 * setRootTag runs so that any tag from inflation is discarded.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_morph_button_tick_dr: its root view only. */
public class MorphButtonTickDrBinding extends PlainViewDataBinding {
    public MorphButtonTickDrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
