/*
 * Wraps only the root of layout_new_premium_pitch, with no child views; the root's tag is nulled
 * before setRootTag runs.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_new_premium_pitch: its root view only. */
public class NewPremiumPitchBinding extends PlainViewDataBinding {
    public NewPremiumPitchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
