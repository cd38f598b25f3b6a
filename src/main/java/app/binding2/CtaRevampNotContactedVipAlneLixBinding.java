/*
 * Holds no child views; the constructor forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_not_contacted_vip_super_connect: its root view only. */
public class CtaRevampNotContactedVipAlneLixBinding extends PlainViewDataBinding {
    public CtaRevampNotContactedVipAlneLixBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag; the next call ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
