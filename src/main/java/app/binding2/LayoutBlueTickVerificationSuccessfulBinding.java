/*
 * Root-only binding with no lookups by id: the root is handed to the superclass, stripped of its
 * plain tag, then passed to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_blue_tick_verification_successful: its root view only. */
public class LayoutBlueTickVerificationSuccessfulBinding extends PlainViewDataBinding {
    public LayoutBlueTickVerificationSuccessfulBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
