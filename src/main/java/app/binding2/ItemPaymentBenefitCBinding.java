/*
 * Binds the payment benefit item to its root view and nothing else.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_payment_benefit_c: its root view only. */
public class ItemPaymentBenefitCBinding extends PlainViewDataBinding {
    public ItemPaymentBenefitCBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is wiped first; setRootTag then stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }
}
