/*
 * Wraps only the root of layout_new_premium_pitch2; setting the tag to null first keeps any
 * inflated tag from reaching setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_new_premium_pitch2: its root view only. */
public class NewPremiumPitch2Binding extends PlainViewDataBinding {
    public NewPremiumPitch2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
