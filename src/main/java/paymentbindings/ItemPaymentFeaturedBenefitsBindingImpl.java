/*
 * Binds the featured benefits item by its root view alone: no child views go to
 * PlainViewDataBinding, the root's plain tag is cleared, then setRootTag is called.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_payment_featured_benefits: its root view only. */
public class ItemPaymentFeaturedBenefitsBindingImpl extends PlainViewDataBinding {
    public ItemPaymentFeaturedBenefitsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
