/*
 * Registers a binding on a supplied root after first setting the root's plain tag to null.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_not_contacted_vip_2: its root view only. */
public class NotContactedVip2Binding extends PlainViewDataBinding {
    public NotContactedVip2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
