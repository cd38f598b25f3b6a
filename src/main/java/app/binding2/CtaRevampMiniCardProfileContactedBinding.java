/*
 * Holds no child views; its constructor forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_mini_card_profile_contacted: its root view only. */
public class CtaRevampMiniCardProfileContactedBinding extends PlainViewDataBinding {
    public CtaRevampMiniCardProfileContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag; setRootTag then attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
