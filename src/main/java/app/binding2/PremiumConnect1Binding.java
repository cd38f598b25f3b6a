/*
 * Wraps a layout root and exposes nothing beyond it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_connect_1: its root view only. */
public class PremiumConnect1Binding extends PlainViewDataBinding {
    public PremiumConnect1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // After the plain tag is set to null, setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
