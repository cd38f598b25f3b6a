/*
 * Binds the root of view_verify_id_cta alone. The constructor clears its plain tag, then tags it
 * via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_verify_id_cta: its root view only. */
public class ViewVerifyIdCtaBinding extends PlainViewDataBinding {
    public ViewVerifyIdCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
