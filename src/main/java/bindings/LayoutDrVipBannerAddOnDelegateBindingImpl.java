/*
 * Stores no view references and finds no ids: the constructor passes a field count of 0 to
 * PlainViewDataBinding, clears the root's tag, then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_dr_vip_banner_add_on_delegate: its root view only. */
public class LayoutDrVipBannerAddOnDelegateBindingImpl extends PlainViewDataBinding {
    public LayoutDrVipBannerAddOnDelegateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
