/*
 * Keeps no view fields; the constructor passes the root up and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_not_contacted_dr_alnelix: its root view only. */
public class CtaRevampNotContactedDrAlnelixBinding extends PlainViewDataBinding {
    public CtaRevampNotContactedDrAlnelixBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag so only the binding set next remains.
        root.setTag(null);
        setRootTag(root);
    }
}
