/*
 * Holds the root of the verify-phone detail CTA view layout only; construction nulls its tag and
 * then registers it with setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_verify_phone_detail_cta_view: its root view only. */
public class LayoutVerifyPhoneDetailCtaViewBinding extends PlainViewDataBinding {
    public LayoutVerifyPhoneDetailCtaViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
