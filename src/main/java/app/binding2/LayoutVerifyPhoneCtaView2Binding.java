/*
 * Wraps the verify-phone CTA view 2 layout by its root; the constructor clears the root's tag and
 * then passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_verify_phone_cta_view_2: its root view only. */
public class LayoutVerifyPhoneCtaView2Binding extends PlainViewDataBinding {
    public LayoutVerifyPhoneCtaView2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
