/*
 * Binds the verify-phone dr CTA view layout by root only; unlike the view 2 variant, it finds no
 * children and just clears the tag before setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_verify_phone_dr_cta_view: its root view only. */
public class LayoutVerifyPhoneDrCtaViewBinding extends PlainViewDataBinding {
    public LayoutVerifyPhoneDrCtaViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
