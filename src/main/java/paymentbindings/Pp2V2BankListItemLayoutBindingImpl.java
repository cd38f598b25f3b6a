/*
 * Binds a bank list item by its root view alone: PlainViewDataBinding gets no child views, the
 * root's plain tag is cleared, then setRootTag is called.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/pp2_v2_bank_list_item_layout: its root view only. */
public class Pp2V2BankListItemLayoutBindingImpl extends PlainViewDataBinding {
    public Pp2V2BankListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
