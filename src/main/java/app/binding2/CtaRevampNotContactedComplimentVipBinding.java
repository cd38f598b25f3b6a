/*
 * Holds no child views; construction forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_not_contacted_compliment_vip: its root view only. */
public class CtaRevampNotContactedComplimentVipBinding extends PlainViewDataBinding {
    public CtaRevampNotContactedComplimentVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag records this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
